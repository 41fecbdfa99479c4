/* Stand-in for the installer's inventory entry. */
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry
{
  private OiiiCompInstallID id;

  public OiiiCompInvEntry(OiiiCompInstallID id)
  {
    this.id = id;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return id;
  }
}
