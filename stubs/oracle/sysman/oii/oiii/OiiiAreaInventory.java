/* Stand-in for the installer's install inventory. */
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiAreaInventory
{
  private Vector homes = new Vector();
  private Vector entries = new Vector();

  public void addEntry(int home, OiiiInstallCompInvEntry entry)
  {
    homes.addElement(home);
    entries.addElement(entry);
  }

  public OiiiInstallCompInvEntry findCompInRange(int home, String name, String start, String end)
  {
    return find(home, name, new OiiiVersion(start), new OiiiVersion(end));
  }

  public OiiiInstallCompInvEntry getCompatCompEntry(OiiiCompInstallID id, int home)
  {
    return find(home, id.getName(), id.getVersion(), id.getVersion());
  }

  // The first entry in [start, end], or later than end with its replace version at or before end
  private OiiiInstallCompInvEntry find(int home, String name, OiiiVersion start, OiiiVersion end)
  {
    for (int i = 0; i < entries.size(); i++)
    {
      OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) entries.elementAt(i);
      OiiiCompInstallID id = entry.getCompInstallID();
      OiiiVersion ver = id.getVersion();
      if (homes.elementAt(i).equals(home) && id.getName().equals(name) &&
          (!start.laterThan(ver) && !ver.laterThan(end) ||
           ver.laterThan(end) && !id.getReplaceVersion().laterThan(end)))
        return entry;
    }
    return null;
  }
}
