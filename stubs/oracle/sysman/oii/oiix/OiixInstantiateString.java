/* Stand-in for the installer's string filler. */
package oracle.sysman.oii.oiix;

public class OiixInstantiateString
{
  public static String processString(String s, String[] keys, String[] values)
  {
    for (int i = 0; i < keys.length; i++)
      s = s.replace(keys[i], values[i]);
    return s;
  }
}
