/*
 * Response type that carries scan results as a list of interests, held in a package-visible field
 * with a getter and setter.
 */
package amazing.scan;

import amazing.result.ScanResponse;
import amazing.result.ScanResult;

import java.util.List;

public class InterestResult extends ScanResponse {

    public List<ScanResult> getInterests() {
        return interests;
    }

    public void setInterests(List<ScanResult> interests) {
        this.interests = interests;
    }

    List<ScanResult> interests;
}
