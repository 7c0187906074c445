/*
 * Describes a prompt's text and target activity, with shouldShow gating its display and
 * recordShown logging each showing.
 */
package amazing.feature;

import androidx.appcompat.app.AppCompatActivity;

public interface Prompt {
  Class<? extends AppCompatActivity> getTargetActivity();
  String getButtonText();
  String getTitle();
  String getDescription();
  void recordShown();
  boolean shouldShow();
}
