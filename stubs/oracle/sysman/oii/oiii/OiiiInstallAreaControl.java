/* Stand-in for the installer's install area. */
package oracle.sysman.oii.oiii;

public class OiiiInstallAreaControl
{
  private static OiiiInstallAreaControl control = new OiiiInstallAreaControl();
  private OiiiAreaInventory inventory = new OiiiAreaInventory();

  public static OiiiInstallAreaControl getInstallAreaControl()
  {
    return control;
  }

  public OiiiAreaInventory getInstallInventory()
  {
    return inventory;
  }
}
