/* Stand-in for the installer's named input. */
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
  private String name;
  private Object object;

  public OiilActionInputElement(String name, Object object)
  {
    this.name = name;
    this.object = object;
  }

  public Object getObject()
  {
    return object;
  }

  public String toString()
  {
    return name;
  }
}
