package com.garvoza.client.base;

/**
 * Hosts and keys of the backend. The server's base URL comes from the system property
 * "garvoza.server" (default http://127.0.0.1:18080/); each service is a path under it.
 */
public class Config {
    private static final String SERVER = server();

    public static final String djHost = SERVER + "dj/";
    public static final String wxHost = SERVER + "wx/";
    public static final String zxHost = SERVER + "zx/";
    public static final String zcHost = SERVER + "zc/";
    public static final String rentHost = SERVER + "rent/";
    public static final String gsHostPort = SERVER + "gs/";

    /**
     * 主业务 0代驾 1专车 2租车 3跑腿 4货运 5专线 6加油; it is listed first on the map.
     */
    public static final int MAIN_SERVICE = 0;
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Empty: the company is found from the position, and phones are matched by city.
     */
    public static final String AC_KEY = "";

    public static final String PUSH_HOST = System.getProperty("garvoza.push.host", "127.0.0.1");
    public static final int PUSH_PORT = Integer.getInteger("garvoza.push.port", 3000);

    private static String server() {
        String s = System.getProperty("garvoza.server", "http://127.0.0.1:18080/");
        return s.endsWith("/") ? s : s + "/";
    }
}
