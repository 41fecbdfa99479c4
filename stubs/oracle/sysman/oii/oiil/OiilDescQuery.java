/* Stand-in for the installer's query interface. */
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilDescQuery
{
  String getDescription(Vector context);

  Object performQuery(Vector context) throws OiilQueryException;
}
