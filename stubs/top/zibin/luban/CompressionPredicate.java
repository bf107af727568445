// Stand-in for Luban's CompressionPredicate, which no registry serves for this code.
package top.zibin.luban;

public interface CompressionPredicate {
    /** True when the image at path should be compressed, false to hand it back as it is. */
    boolean apply(String path);
}
