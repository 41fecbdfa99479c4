/* Stand-in for the installer's variable. */
package oracle.sysman.oii.oiis;

public class OiisVariable
{
  private Object value;

  public OiisVariable(Object value)
  {
    this.value = value;
  }

  public Object getValue()
  {
    return value;
  }
}
