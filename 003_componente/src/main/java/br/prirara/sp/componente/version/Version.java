/*
 * Returns the component's version and release date as fixed strings from static methods.
 */
package br.prirara.sp.componente.version;

public class Version
{
    public final static String getVersion()
    {
        return "1.2.0";
    }

    public final static String getDateVersion()
    {
        return "04/08/2015";
    }
}
