package amazing.adcap;

public final class AdStorage {

    public static boolean containsKey(String key) {
        amazing.pe.j.e(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return amazing.va.a.a(amazing.oa.a.a).j(key);
    }

    public static String getString(String key) {
        amazing.pe.j.e(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        String n = amazing.va.a.a(amazing.oa.a.a).n(key);
        amazing.pe.j.d(n, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return n;
    }

}
