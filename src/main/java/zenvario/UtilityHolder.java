/*
 * A final class whose only constructor is private, so it can be neither instantiated nor
 * subclassed.
 */
package zenvario;

/**
 * 不可实例化的占位类
 */
public final class UtilityHolder {

    private UtilityHolder() {
    }
}
