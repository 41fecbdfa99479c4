import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getProductHome
  implements OiilDescQuery
{
  /*
  returns the description of this object
*/
public String getDescription( Vector context)
{
	String[] keys = new String[1];
	String[] values = new String[1];

	keys[0] = "%1%";
	values[0] = (String)retItem(context,"name");

	return OiixInstantiateString.processString(
	      OiQueryAreasRes.getString("getProductHome_desc"), keys, values);

}

  public Object performQuery(Vector context) throws OiilQueryException
  {
    String name = (String) retItem(context,"name");
    String startVersion = (String) retItem(context,"startVersion");
    String endVersion = (String) retItem(context,"endVersion");
    Boolean acceptCompatible = (Boolean) retItem(context,"acceptCompatible");
    OiicPullSession ses = (OiicPullSession) retItem(context,"installSession");
    String location = null;

    // Only acceptCompatible may be missing; the other four inputs are required.
    if(name == null || ses == null || startVersion == null || endVersion == null)
	{
      throw new OiilQueryException("InvalidInputException", OiQueryAreasRes.getString("InvalidInputException_desc"));
    }

    if(acceptCompatible == null)
	{
      acceptCompatible = new Boolean(true); // if missing assume true
	}

    location = productLocation(name, startVersion, endVersion, ses, acceptCompatible);

    if(location == null)
    {
      String exception = "ProductNotFoundException";
      String message = OiixInstantiateString.processString(
            OiQueryAreasRes.getString("ProductNotFoundException_desc"), new String[]{"%1%"}, new String[]{name+"["+startVersion+", "+endVersion+"]"});
      throw new OiilQueryException(exception, message);
    }
    return location;
  }

  private String findProductLocation(String name, String startVersion, String endVersion,
                                                   Vector compIds, OiicPullSession ses, boolean acceptCompatible)
  {

    // A null list means this source has no match, so the caller moves on to the next source.
    if (compIds == null) return null;

    int size = compIds.size();

    for(int i = 0; i < size; i++)
    {
      OiiiCompInstallID compId = (OiiiCompInstallID) compIds.elementAt(i);

      // Names must match exactly; the first component in vector order whose version is in range
      // decides the result.
      if(compId.getName().equals(name))
      {
        OiiiVersion version = compId.getVersion();
        OiiiVersion startVer = new OiiiVersion(startVersion);
        OiiiVersion endVer = new OiiiVersion(endVersion);

        // A component matches when its version equals startVersion or endVersion, lies strictly
        // between them, or, with acceptCompatible, is later than endVersion while its replace
        // version is at or before endVersion. For example, with range 1.0 to 2.0, an installed 3.0
        // whose replace version is 1.5 matches only when acceptCompatible is true.
        if(version.equals(startVer) || version.equals(endVer) ||
           // We're probing versions between and including lowest and highest
           (version.laterThan(startVer) && endVer.laterThan(version)) ||
           // We're probing compatible, but requested version at or below
           // that which is installed
           (acceptCompatible &&
            version.laterThan(endVer) &&
            (endVer.equals(compId.getReplaceVersion()) || endVer.laterThan(compId.getReplaceVersion()))))
{
          OiisCompInstallation compInst = ses.getCompInstall(compId);
          OiisVariable ohLoc = (OiisVariable)compInst.getProdHome();
          String location = (String)ohLoc.getValue();

          // An empty product home counts as unset. Patches look in the inventory first, and every
          // component then falls back to ORACLE_HOME from its own context.
          if(location == null || location.length() == 0)
          {
            // component type 2 is a patch
            if (compId.getCompType() == 2)
              location = getLocationFromInventory(ses, ((OiiiPatchInstallID)compId).getCompInstallID());
            if(location == null || location.length() == 0)
            {
              location = (String)((OiisVariable)compInst.getContext().getVariable("ORACLE_HOME")).getValue();
            }
          }

          return location;
	}
      }
    }

    return null;
  }


  /** Get the product's installation location
    Locations expects the start and end version to be the same version, or
    for start and end to encompass the required version. Allow for query
    to fetch just the start or end version also.
    The end version is inclusive in the version range.
  */
  String productLocation(String name, String startVersion, String endVersion,
                                       OiicPullSession  ses, Boolean acceptCompatible)
  {
    String location=null;
    /*
      The components to install from the dependency engine and the session
      plan are considered before the install inventory.
    */

    location = findProductLocation(name, startVersion, endVersion,
                         ses.getDepEngine().getCompsToInstall(), ses, acceptCompatible);

    // Each later source is searched only if the earlier ones found nothing.
    if (location == null)
    {
      OiicSessionPlan sessionPlan = ses.getSessionPlan();
      if (sessionPlan != null)
      {
        location = findProductLocation (name, startVersion, endVersion, sessionPlan.getCompIdAdditions(50), ses, acceptCompatible);
      }
    }
    if (location == null)
    {
      OiiiAreaInventory inventory =
        OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
      OiiiInstallCompInvEntry entry = inventory.findCompInRange(ses.getOHIndex(), name, startVersion, endVersion);

      if (entry == null)
      {
        // The second index is searched only after the first finds nothing, and only when it is
        // nonzero.
        int appltopIndex = ses.getAppltopIndex();
        if(appltopIndex != 0)
          entry = inventory.findCompInRange(appltopIndex, name, startVersion, endVersion);
      }

      if (entry != null)
      {
        // Without compatibility, an inventory entry later than endVersion gives no location, so
        // the query reports the product as not found.
        if(!acceptCompatible)
	{
          OiiiCompInstallID compId = ((OiiiCompInvEntry)entry).getCompInstallID();
          OiiiVersion ver = compId.getVersion();
          OiiiVersion endVer = new OiiiVersion(endVersion);

          if(!ver.laterThan(endVer))
          {
            location = entry.getProdHomeLoc();
          }
	}
        else
          location = entry.getProdHomeLoc();
      }

    }

    return location;
  }

  /** Get location for a patch id from the Install Inventory */
  private String getLocationFromInventory(OiicPullSession ses, OiiiCompInstallID compId)
  {
    OiiiAreaInventory inventory =
      OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
    // Only the entry under the session's ORACLE_HOME index is consulted.
    OiiiInstallCompInvEntry compEntry = (OiiiInstallCompInvEntry)inventory.getCompatCompEntry(compId, ses.getOHIndex());
    if (compEntry == null)
      return null;

    return compEntry.getProdHomeLoc();
  }

  Object retItem(Vector context, String name)
  {
    // A missing key and a key holding null both yield null.
    int i = OiixVectorOps.vectIndexOf(context, name);
    return (i == -1) ? null : ((OiilActionInputElement)context.elementAt(i)).getObject();
  }
}
