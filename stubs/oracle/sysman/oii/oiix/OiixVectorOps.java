/* Stand-in for the installer's vector helper. */
package oracle.sysman.oii.oiix;

import java.util.Vector;

public class OiixVectorOps
{
  public static int vectIndexOf(Vector v, String name)
  {
    for (int i = 0; i < v.size(); i++)
      if (v.elementAt(i).toString().equals(name))
        return i;
    return -1;
  }
}
