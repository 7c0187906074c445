/*
 * A mutable pair of horizontal and vertical scale factors that defaults to 1 by 1, which is no
 * scaling; toString prints it as "XxY".
 */
package amazing.animation;

public class ScaleXY {

  private float scaleX;
  private float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /**
   * Exact float ==, so NaN never matches and values that differ only in the last bit do not
   * either.
   */
  public boolean equals(float scaleX, float scaleY) {
    return this.scaleX == scaleX && this.scaleY == scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public void set(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString() {
    return getScaleX() + "x" + getScaleY();
  }
}
