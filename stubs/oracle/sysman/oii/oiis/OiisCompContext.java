/* Stand-in for the installer's component context. */
package oracle.sysman.oii.oiis;

import java.util.Hashtable;

public class OiisCompContext
{
  Hashtable variables = new Hashtable();

  public Object getVariable(String name)
  {
    return variables.get(name);
  }
}
