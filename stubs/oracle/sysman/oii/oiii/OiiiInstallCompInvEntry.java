/* Stand-in for the installer's installed inventory entry. */
package oracle.sysman.oii.oiii;

public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
{
  private String prodHomeLoc;

  public OiiiInstallCompInvEntry(OiiiCompInstallID id, String prodHomeLoc)
  {
    super(id);
    this.prodHomeLoc = prodHomeLoc;
  }

  public String getProdHomeLoc()
  {
    return prodHomeLoc;
  }
}
