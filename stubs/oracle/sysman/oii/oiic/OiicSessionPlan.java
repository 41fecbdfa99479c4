/* Stand-in for the installer's session plan: one list of additions, whatever the argument. */
package oracle.sysman.oii.oiic;

import java.util.Vector;

public class OiicSessionPlan
{
  private Vector additions = new Vector();

  public Vector getCompIdAdditions(int type)
  {
    return additions;
  }
}
