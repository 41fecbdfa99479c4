/* Stand-in for the installer's component installation. */
package oracle.sysman.oii.oiis;

public class OiisCompInstallation
{
  private OiisVariable prodHome;
  private OiisCompContext context = new OiisCompContext();

  public OiisCompInstallation(String prodHome, String oracleHome)
  {
    this.prodHome = new OiisVariable(prodHome);
    context.variables.put("ORACLE_HOME", new OiisVariable(oracleHome));
  }

  public OiisVariable getProdHome()
  {
    return prodHome;
  }

  public OiisCompContext getContext()
  {
    return context;
  }
}
