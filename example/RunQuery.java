/*
 * Runs getProductHome once without an installer and prints its description and then its result. It
 * sets up a session with OH index 1 and no plan, and queues db 10.2 with home /u01/db. It also
 * puts jdk 1.4 into inventory home 1, and the command-line arguments become named inputs.
 */
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.*;
import oracle.sysman.oii.oiil.*;
import oracle.sysman.oii.oiis.OiisCompInstallation;

/* Plays the installer: fills a session, loads getProductHome by name, runs its query. */
public class RunQuery
{
  public static void main(String[] args) throws Exception
  {
    OiicPullSession ses = new OiicPullSession(1, 0, null);
    OiiiCompInstallID db = new OiiiCompInstallID("db", "10.2", "10.1");
    // The same ID object also keys the installation below, because getCompInstall finds it by that
    // object.
    ses.getDepEngine().getCompsToInstall().addElement(db);
    ses.addCompInstall(db, new OiisCompInstallation("/u01/db", "/u01/home"));
    OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().addEntry(1,
      new OiiiInstallCompInvEntry(new OiiiCompInstallID("jdk", "1.4", "1.4"), "/u01/jdk"));

    Vector context = new Vector();
    context.addElement(new OiilActionInputElement("installSession", ses));
    String[] names = {"name", "startVersion", "endVersion", "acceptCompatible"};
    // Arguments map in order to name, start, end and the accept flag, and extra ones are ignored.
    // Missing ones stay out of the context, and the fourth is true only for "true" in any case.
    for (int i = 0; i < args.length && i < names.length; i++)
      context.addElement(new OiilActionInputElement(names[i], i == 3 ? (Object) Boolean.valueOf(args[i]) : args[i]));

    OiilDescQuery query = (OiilDescQuery) Class.forName("getProductHome").getDeclaredConstructor().newInstance();
    System.out.println(query.getDescription(context));
    try
    {
      System.out.println(query.performQuery(context));
    }
    catch (OiilQueryException e)
    {
      System.out.println(e.getMessage());
      // A failed query exits with status 1 after printing its message.
      System.exit(1);
    }
  }
}
