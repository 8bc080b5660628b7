/*
 * Three swipe direction states: none, horizontal or vertical.
 */
package app.model;

public enum SwipeDirection {
    NONE, HORIZONTAL, VERTICAL
}
