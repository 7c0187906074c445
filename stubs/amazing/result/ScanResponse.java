// Plain stand-in for the cloud virus-scan SDK's response base class (library copy amazing.scan.InterestResult only).
package amazing.result;

public class ScanResponse {
}
