package alphaview;

/**
 * A view whose alpha follows its pressed and enabled states.
 */
public interface AlphaViewSupport {

    /**
     * Whether the view dims while pressed.
     */
    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);

    /**
     * Whether the view dims while disabled.
     */
    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);
}
