/* Stand-in for the installer's dependency engine. */
package oracle.sysman.oii.oiic;

import java.util.Vector;

public class OiicDepEngine
{
  private Vector compsToInstall = new Vector();

  public Vector getCompsToInstall()
  {
    return compsToInstall;
  }
}
