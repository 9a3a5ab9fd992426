// Stand-in for the library's empty abstract base of AdMode.
package a1;

public abstract class c_2 {}
