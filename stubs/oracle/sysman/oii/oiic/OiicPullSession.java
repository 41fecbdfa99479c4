/* Stand-in for the installer's session. */
package oracle.sysman.oii.oiic;

import java.util.Hashtable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisCompInstallation;

public class OiicPullSession
{
  private int ohIndex, appltopIndex;
  private OiicSessionPlan plan;
  private OiicDepEngine depEngine = new OiicDepEngine();
  private Hashtable installs = new Hashtable();

  public OiicPullSession(int ohIndex, int appltopIndex, OiicSessionPlan plan)
  {
    this.ohIndex = ohIndex;
    this.appltopIndex = appltopIndex;
    this.plan = plan;
  }

  public OiicDepEngine getDepEngine()
  {
    return depEngine;
  }

  public OiicSessionPlan getSessionPlan()
  {
    return plan;
  }

  public int getOHIndex()
  {
    return ohIndex;
  }

  public int getAppltopIndex()
  {
    return appltopIndex;
  }

  public void addCompInstall(OiiiCompInstallID id, OiisCompInstallation inst)
  {
    installs.put(id, inst);
  }

  public OiisCompInstallation getCompInstall(OiiiCompInstallID id)
  {
    return (OiisCompInstallation) installs.get(id);
  }
}
