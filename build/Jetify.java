/*
 * Rewrites each .class file under the folder named by the first argument in place, so that its
 * references to the old support packages name their AndroidX or Material replacements. main walks
 * the tree and passes each file's bytes to rewrite. rewrite copies the header, runs only the Utf8
 * constant-pool entries through the MAP substitutions, and copies the rest of the file unchanged.
 * Entries keep their indexes, so the fields, methods and attributes after the pool still point at
 * the right constants.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Points the class files under a folder from the old Android support library at AndroidX, as the
 * SmartRefreshLayout AARs on Maven Central are compiled against it. Only the class names in the
 * constant pool change. Usage: java build/Jetify.java DIR
 */
public class Jetify {

    /**
     * Pairs are applied in order by plain substring replacement, so a single class must come
     * before any broader prefix that contains it. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, but with the v4/view/ entry first
     * it would become androidx/core/view/ViewPager$OnPageChangeListener.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // The cast lets a plain loop iterate the Stream, so the checked IOException from
            // Files.write can propagate, which a forEach lambda would not allow.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                Files.write(f, rewrite(Files.readAllBytes(f)));
            }
        }
    }

    private static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        // Pool indexes start at 1, so a count of N means N-1 slots.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1:
                    byte[] b = new byte[r.readUnsignedShort()];
                    r.readFully(b);
                    // the names are ASCII, which modified UTF-8 keeps byte for byte
                    String s = new String(b, StandardCharsets.ISO_8859_1);
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    b = s.getBytes(StandardCharsets.ISO_8859_1);
                    w.writeShort(b.length);
                    w.write(b);
                    break;
                // Long and Double entries take two pool slots, hence the extra i++.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        w.write(r.readAllBytes());
        return bytes.toByteArray();
    }
}
