/*
 * Shared contract for guide card holders, typed by the view binding each one uses.
 */
package amazing.guide;

import androidx.viewbinding.ViewBinding;

public interface GuideCard<T extends ViewBinding> {

    void hide();
}
