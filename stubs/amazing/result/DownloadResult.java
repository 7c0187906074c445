// Plain stand-in for an unidentified SDK's download result (parameter type of the library copy amazing.download.DownloadCallback).
package amazing.result;

public class DownloadResult {
}
