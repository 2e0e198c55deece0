/* Stand-in for Luban (top.zibin.luban), which no registry here serves: decides per path whether a file is compressed. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
