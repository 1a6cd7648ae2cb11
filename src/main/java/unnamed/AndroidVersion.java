/*
 * Works out the running Java feature version once, when the class initializes, from the
 * java.version system property, and serves it through the getters. Parsing tries a dot and
 * underscore split first, then leading digits, then defaults to 6.
 */
package unnamed;

public final class AndroidVersion
{

    public static final int javaVersion;

    public static boolean isAtLeastJava9()
    {
        return javaVersion >= 9;
    }

    public static int getVersion()
    {
        return javaVersion;
    }

    /**
     * Splits on dots and underscores; legacy 1.x strings take the second part, so 1.8.0_292 gives
     * 8, while 17.0.1 gives 17. Any part that fails to parse yields -1.
     */
    public static int looper(String version)
    {
        try
        {
            String[] split = version.split("[._]");
            int i = Integer.parseInt(split[0]);
            if ((i == 1) && (split.length > 1))
            {
                return Integer.parseInt(split[1]);
            }
            return i;
        } catch (NumberFormatException e)
        {
        }
        return -1;
    }

    public static int parseVersion(String version)
    {
        // -1 marks failure; 9-ea fails the split but its leading digits give 9, and text with no
        // leading digit ends at 6.
        int v = looper(version);
        if (v == -1)
        {
            v = parseLeadingDigits(version);
        }

        if (v == -1)
        {
            v = 6;
        }

        return v;
    }

    public static int detectVersion()
    {
        return parseVersion(System.getProperty("java.version"));
    }

    public static int parseLeadingDigits(String version)
    {
        try
        {
            StringBuilder numberBuilder = new StringBuilder();

            int length = version.length();
            for (int i = 0; i < length; i++)
            {
                char c = version.charAt(i);

                if (!Character.isDigit(c))
                {
                    break;
                }

                numberBuilder.append(c);
            }

            String numberString = numberBuilder.toString();
            return Integer.parseInt(numberString);
        } catch (NumberFormatException e)
        {
        }

        return -1;
    }

    static
    {
        int version = detectVersion();
        javaVersion = version;
    }
}
