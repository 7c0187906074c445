// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import java.util.Map;

public interface GmsgHandler {

    void handle(Object view, Map params);
}
