/* Stand-in for the installer's version: dotted numbers, a missing part counting as 0. */
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
  private String[] parts;

  public OiiiVersion(String version)
  {
    parts = version.split("\\.");
  }

  private int part(int i)
  {
    return i < parts.length ? Integer.parseInt(parts[i]) : 0;
  }

  private int compareTo(OiiiVersion other)
  {
    int d = 0;
    for (int i = 0; d == 0 && i < Math.max(parts.length, other.parts.length); i++)
      d = Integer.compare(part(i), other.part(i));
    return d;
  }

  public boolean equals(Object other)
  {
    return other instanceof OiiiVersion && compareTo((OiiiVersion) other) == 0;
  }

  public boolean laterThan(OiiiVersion other)
  {
    return compareTo(other) > 0;
  }
}
