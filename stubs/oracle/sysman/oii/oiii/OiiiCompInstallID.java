/* Stand-in for the installer's component ID. */
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
  private String name;
  private OiiiVersion version;
  private OiiiVersion replaceVersion;

  public OiiiCompInstallID(String name, String version, String replaceVersion)
  {
    this.name = name;
    this.version = new OiiiVersion(version);
    this.replaceVersion = new OiiiVersion(replaceVersion);
  }

  public String getName()
  {
    return name;
  }

  public OiiiVersion getVersion()
  {
    return version;
  }

  public OiiiVersion getReplaceVersion()
  {
    return replaceVersion;
  }

  public int getCompType()
  {
    return 0;
  }
}
