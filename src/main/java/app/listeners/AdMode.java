/*
 * Shared static int that home buttons set to 1, 2 or 3.
 */
package app.listeners;

public abstract class AdMode {
    public static int mode = 1;
}
