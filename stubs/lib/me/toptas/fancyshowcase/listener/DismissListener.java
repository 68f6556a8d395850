/*
 * Stand-in for FancyShowCaseView's DismissListener (see FancyShowCaseView).
 */
package me.toptas.fancyshowcase.listener;

public interface DismissListener {

    void onDismiss(String id);

    /** Called instead of showing when a show-once id was shown before. */
    void onSkipped(String id);
}
