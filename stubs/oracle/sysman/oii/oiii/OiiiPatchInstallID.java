/* Stand-in for the installer's patch ID. */
package oracle.sysman.oii.oiii;

public class OiiiPatchInstallID extends OiiiCompInstallID
{
  private OiiiCompInstallID patched;

  public OiiiPatchInstallID(String name, String version, OiiiCompInstallID patched)
  {
    super(name, version, version);
    this.patched = patched;
  }

  public int getCompType()
  {
    return 2;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return patched;
  }
}
