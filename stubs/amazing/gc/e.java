// Stand-in for the TrustLook cloud-scan SDK's Region enum (obfuscated name; working: the scan is local, so any region scans alike).
package amazing.gc;

public enum e {
    INTL
}
