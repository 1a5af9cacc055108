/*
 * Unpacks the runtime AARs first, collecting their res folders and the packages of libraries that
 * declare resources, then unpacks test-only AARs for classes alone. It runs aapt once over all res
 * folders, and only afterwards edits the R.java that aapt generated and writes library R classes
 * from its type list, so that order is required. Each unpack is skipped on later builds by a stamp
 * file per target class folder.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources, as a single-file program):
 * unpacks the AARs that target/aars-*.txt list, puts their classes on the main or test class path, compiles the
 * resources with Debian's aapt into target/resources.ap_ and R.java, writes an R for each library package and
 * the app's BuildConfig, and tells Robolectric where the manifest and resources are.
 * Usage: java tools/AndroidBuild.java BASEDIR TARGETDIR
 */
public class AndroidBuild {
    static final String APP = "com.telretix.app";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<Path> runtime = list(target.resolve("aars-runtime.txt"));
        // A test AAR that is also on the runtime list is dropped here, so its classes go only into
        // classes and not again into test-classes.
        List<Path> test = new ArrayList<>(list(target.resolve("aars-test.txt")));
        test.removeAll(runtime);

        List<String> packages = new ArrayList<>();
        List<String> resDirs = new ArrayList<>();
        // The app's own res comes first, so under aapt's left-to-right precedence for -S folders
        // its resources win over a library's.
        resDirs.add(base.resolve("src/main/res").toString());
        for (Path aar : runtime) {
            Path dir = unpack(aar, target.resolve("aar"), target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            Path rTxt = dir.resolve("R.txt");
            // An AAR with a missing or empty R.txt declares no resources, so no R class is written
            // for its package.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // The app's package is skipped because aapt writes its R itself, and a generated
                // library R would overwrite it.
                if (m.find() && !packages.contains(m.group(1)) && !m.group(1).equals(APP)) packages.add(m.group(1));
            }
        }
        for (Path aar : test) unpack(aar, target.resolve("aar"), target.resolve("test-classes"));

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m puts R.java under package folders inside -J, and -f overwrites an earlier
        // resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (String res : resDirs) cmd.addAll(List.of("-S", res));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build here, before R.java is read below.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Library bytecode reads <library package>.R$<type>: each such R extends the app's R, whose classes are made non-final.
        Path appR = rDir.resolve(APP.replace('.', '/')).resolve("R.java");
        // Only the nested classes lose final; their id fields stay final constants.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // For a type such as string, each library R gets "public static final class string extends
        // com.telretix.app.R.string {}", so a library's R$string field lookup resolves to the
        // app's field.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String type : types)
                sb.append("    public static final class ").append(type).append(" extends ").append(APP).append(".R.").append(type).append(" {}\n");
            Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }

        // What Android's build writes for every app; libraries (Razorpay's checkout) read it.
        Files.writeString(rDir.resolve(APP.replace('.', '/')).resolve("BuildConfig.java"), "package " + APP + ";\n\n"
                + "public final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"" + APP + "\";\n"
                + "    public static final String BUILD_TYPE = \"release\";\n"
                + "    public static final int VERSION_CODE = 1;\n"
                + "    public static final String VERSION_NAME = \"1.0\";\n"
                + "}\n");

        // Written into test-classes so that it is on the test class path at com/android/tools/.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP + "\n");
    }

    /**
     * Splits a class-path style line by the platform separator, "a.aar:b.aar" on Unix giving two
     * paths; a missing file gives an empty list and blank entries are skipped.
     */
    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unzips an AAR once (its res rewritten for aapt v1) and copies its jars' classes into classesDir. */
    static Path unpack(Path aar, Path aarRoot, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        // The stamp carries the class folder's name, ".done-classes" or ".done-test-classes", so
        // an AAR unpacked for one folder is still unpacked for the other. It is written last, so
        // an interrupted unpack is redone.
        Path stamp = dir.resolve(".done-" + classesDir.getFileName());
        if (Files.exists(stamp)) return dir;
        unzip(aar, dir);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (var files = Files.walk(res)) {
                // Casting the stream's iterator to Iterable allows a for-each loop, in which
                // fixForAapt1 may throw IOException, unlike inside a lambda.
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) fixForAapt1(f);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (var libs = Files.list(dir.resolve("libs"))) { libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        }
        // All jars of the AAR are merged into one folder; a class present in two jars ends up as
        // the last one copied.
        for (Path jar : jars) unzip(jar, classesDir);
        Files.writeString(stamp, "");
        return dir;
    }

    /** aapt2-only constructs that aapt v1 rejects. */
    static void fixForAapt1(Path f) throws IOException {
        String s = Files.readString(f), t = s;
        // startsWith also covers qualified folders such as values-v21.
        if (f.getParent().getFileName().toString().startsWith("values")) {
            // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Removes the format from attr entries that name an android: attribute, whether name
            // or format comes first.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        } else {
            // Outside values folders, a reference such as "@id/title" becomes "@+id/title", which
            // declares the id where it is used.
            t = t.replace("\"@id/", "\"@+id/");
        }
        if (!t.equals(s)) Files.writeString(f, t);
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips folder entries, each module-info.class and signature files, so none of
                // these reach the merged class folder.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")) continue;
                Path out = into.resolve(n).normalize();
                // An entry whose normalized path would land outside the target, such as "../x", is
                // skipped.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since the ZipInputStream ends at each entry's
                // end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
