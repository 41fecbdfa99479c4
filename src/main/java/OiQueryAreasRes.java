/*
 * Looks up the bundle on each call, and a key the bundle lacks throws MissingResourceException.
 */
import java.util.ResourceBundle;

/* The query's own messages, read from OiQueryAreasRes.properties. */
public class OiQueryAreasRes
{
  public static String getString(String key)
  {
    return ResourceBundle.getBundle("OiQueryAreasRes").getString(key);
  }
}
