package alphaview;

/**
 * A view that turns translucent while pressed or disabled.
 */
public interface AlphaViewSupport {

    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);

    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);
}
