// Plain stand-in for an unidentified SDK's download task (parameter type of the library copy amazing.download.DownloadCallback).
package amazing.task;

public class DownloadTask {
}
