// Stand-in for AndroidX ViewPager's page change listener: a(position) when a page is selected.
package u1;

public interface f_2 {
    void a(int position);
}
