/*
 * Checks getProductHome through performQuery, with inputs built as named pairs. JUnit gives each
 * test a new instance, so the query, session and queued list start fresh. The helpers feed one
 * path: install queues an ID and records its home with ORACLE_HOME "/oh", inventory adds an entry
 * to the singleton, home runs the query, and failure asserts OiilQueryException and returns its
 * message.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import oracle.sysman.oii.oiic.*;
import oracle.sysman.oii.oiii.*;
import oracle.sysman.oii.oiil.*;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import org.junit.Test;

// The inventory is shared: each test uses its own product names.
public class getProductHomeTest
{
  OiilDescQuery query = new getProductHome();
  OiicPullSession ses = new OiicPullSession(1, 0, new OiicSessionPlan());
  /**
   * Bound to the first session, so after ses is reassigned this still points at the old session's
   * list.
   */
  Vector comps = ses.getDepEngine().getCompsToInstall();

  /**
   * Pairs alternate name and value, and a null value leaves that input out entirely, which is how
   * tests pass a missing input.
   */
  Vector context(Object... pairs)
  {
    Vector context = new Vector();
    for (int i = 0; i < pairs.length; i += 2)
      if (pairs[i + 1] != null)
        context.addElement(new OiilActionInputElement((String) pairs[i], pairs[i + 1]));
    return context;
  }

  Object home(String name, String start, String end, Boolean accept) throws OiilQueryException
  {
    return query.performQuery(context("name", name, "startVersion", start, "endVersion", end,
                                      "installSession", ses, "acceptCompatible", accept));
  }

  String failure(String name, String start, String end, Boolean accept)
  {
    return assertThrows(OiilQueryException.class, () -> home(name, start, end, accept)).getMessage();
  }

  void install(Vector source, OiiiCompInstallID id, String home)
  {
    source.addElement(id);
    ses.addCompInstall(id, new OiisCompInstallation(home, "/oh"));
  }

  void inventory(int index, String name, String version, String replace, String home)
  {
    OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().addEntry(index,
      new OiiiInstallCompInvEntry(new OiiiCompInstallID(name, version, replace), home));
  }

  @Test
  public void describesItself()
  {
    assertEquals("Finds the home of product db", query.getDescription(context("name", "db")));
  }

  @Test
  public void findsComponentToInstall() throws Exception
  {
    install(comps, new OiiiCompInstallID("db", "10.2", "10.1"), "/db");
    assertEquals("/db", home("db", "10.1", "10.2", true));
  }

  @Test
  public void versionRangeAndAcceptCompatible() throws Exception
  {
    install(comps, new OiiiCompInstallID("low", "0.9", "0.9"), "/low09");
    install(comps, new OiiiCompInstallID("low", "1.5", "1.0"), "/low15");
    install(comps, new OiiiCompInstallID("end", "2.0", "2.0"), "/end");
    install(comps, new OiiiCompInstallID("compat", "3.0", "1.5"), "/compat");
    install(comps, new OiiiCompInstallID("newer", "3.0", "2.5"), "/newer");
    // low 0.9 is before start 1.0, so only 1.5 matches. end 2.0 equals the end and is included,
    // since both bounds are inclusive.
    assertEquals("/low15", home("low", "1.0", "2.0", false));
    assertEquals("/end", home("end", "1.0", "2.0", false));
    // compat 3.0 lies past the end but replaces 1.5 within range, so the test expects an absent
    // flag to accept it as true does.
    assertEquals("/compat", home("compat", "1.0", "2.0", null));
    failure("compat", "1.0", "2.0", false);
    // newer replaces 2.5, which is past the end, so even with the flag set it fails.
    failure("newer", "1.0", "2.0", true);
  }

  @Test
  public void sourcesInOrder() throws Exception
  {
    Vector plan = ses.getSessionPlan().getCompIdAdditions(0);
    install(comps, new OiiiCompInstallID("ordA", "1", "1"), "/dep");
    install(plan, new OiiiCompInstallID("ordA", "1", "1"), "/plan");
    install(plan, new OiiiCompInstallID("ordB", "1", "1"), "/plan");
    inventory(1, "ordA", "1", "1", "/inv");
    inventory(1, "ordB", "1", "1", "/inv");
    // ordA is both queued and planned, and the queued home wins. ordB is planned and in inventory,
    // and the plan wins.
    assertEquals("/dep", home("ordA", "1", "1", true));
    assertEquals("/plan", home("ordB", "1", "1", true));
    // The new session has no plan and an empty queue, so only the inventory remains.
    ses = new OiicPullSession(1, 0, null);
    assertEquals("/inv", home("ordB", "1", "1", true));
  }

  @Test
  public void emptyHomeFallsBack() throws Exception
  {
    OiiiCompInstallID base = new OiiiCompInstallID("base", "2.0", "2.0");
    inventory(1, "base", "2.0", "2.0", "/base");
    install(comps, new OiiiPatchInstallID("patch", "1", base), "");
    install(comps, new OiiiPatchInstallID("lone", "1", new OiiiCompInstallID("none", "1", "1")), null);
    install(comps, base, "");
    // The patch's own home is empty, so the patched base's inventory home is used.
    assertEquals("/base", home("patch", "1", "1", true));
    assertEquals("/oh", home("lone", "1", "1", true));
    // A queued non-patch with an empty home gives ORACLE_HOME, not its inventory entry.
    assertEquals("/oh", home("base", "2.0", "2.0", true));
  }

  @Test
  public void inventoryIndexes() throws Exception
  {
    ses = new OiicPullSession(3, 4, null);
    inventory(4, "appl", "1", "1", "/appl");
    inventory(3, "later", "3", "1", "/later");
    inventory(4, "later", "1", "1", "/appl");
    inventory(0, "zero", "1", "1", "/zero");
    assertEquals("/appl", home("appl", "1", "1", true));
    // later 3 replaces 1 at OH index 3 and is returned before index 4's in-range entry is used.
    assertEquals("/later", home("later", "1", "2", true));
    // The test expects the rejected compatible match at the OH index to end the search rather than
    // fall through to index 4.
    failure("later", "1", "2", false);
    ses = new OiicPullSession(5, 0, null);
    // The test expects appltop index 0 not to be searched, so the entry at index 0 is not found.
    failure("zero", "1", "1", true);
  }

  @Test
  public void missingInput()
  {
    assertTrue(failure("db", "1", null, true).startsWith("InvalidInputException: "));
  }

  @Test
  public void notFound()
  {
    // The message prefixes the exception name, then gives the product as name[start, end].
    assertEquals("ProductNotFoundException: Product none[1.0, 2.0] was not found", failure("none", "1.0", "2.0", true));
  }
}
