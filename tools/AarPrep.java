import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build step for Maven, run by exec-maven-plugin as `java tools/AarPrep.java key=value ...`
 * (Java 11+ single-file source launcher; nothing to compile or install).
 *
 * 1. Unpacks every AAR listed in mainList / testList (files written by dependency:build-classpath, in Maven's
 *    class-path order) into work/<artifactId>-<version>/, once per AAR file, and rewrites the few aapt2-only
 *    spellings in its res/ into their aapt v1 equivalents (see normalizeRes).
 * 2. Copies each AAR's classes (classes.jar and libs/*.jar) into `classes` (main AARs) or `testClasses`
 *    (test-only AARs, e.g. androidx.test:monitor), so kotlinc, javac and surefire all see them.
 * 3. Runs Debian's aapt (v1) once: manifest + app res + every AAR's res/ (app first, then class-path order),
 *    linked against the framework-res.apk -> the resources apk (-F, with assets) that Robolectric loads, and the
 *    merged symbol table R.txt.
 * 4. Writes R.java from that R.txt: the app package and each of `extraPackages` (module packages whose R the sources
 *    name) get every symbol; each other AAR package gets the symbols named in the AAR's own R.txt (as the Android
 *    Gradle plugin does), with the final ids.
 * Steps 2-4 are skipped when their inputs have not changed since the last run.
 */
public class AarPrep {
    static final Map<String, String> opt = new LinkedHashMap<>();
    static boolean verbose;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
        Path work = path("work");
        Files.createDirectories(work);

        List<Path> mainDirs = unpackAll(readList(path("mainList")), work);
        List<Path> testDirs = unpackAll(readList(path("testList")), work);
        copyClasses(mainDirs, path("classes"));
        copyClasses(testDirs, path("testClasses"));
        resources(mainDirs, work);
    }

    static Path path(String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key + "=");
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(x -> x.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    }

    // ---- 1. unpack ---------------------------------------------------------------------------------------
    static List<Path> unpackAll(List<Path> aars, Path work) throws IOException {
        List<Path> dirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            String want = aar + " " + Files.getLastModifiedTime(aar).toMillis() + " " + Files.size(aar);
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(want)) {
                deleteTree(dir);
                unzip(aar, dir, e -> true, null);
                normalizeRes(dir.resolve("res"));
                Files.writeString(stamp, want);
                if (verbose) System.out.println("[aar] unpacked " + name);
            }
            dirs.add(dir);
        }
        return dirs;
    }

    /*
     * aapt2-only spellings found in AARs, rewritten to what aapt v1 accepts (same meaning):
     *   <id name="x"/>                              -> <item type="id" name="x"/>
     *   <attr format="dimension" name="android:a"/> -> <attr name="android:a"/>   (a framework attr keeps its format)
     *   "@id/x" in layout, menu, xml ... files      -> "@+id/x"   (aapt v1 cannot resolve a forward id reference)
     */
    static final Pattern ID_EMPTY = Pattern.compile("<id(\\s[^>]*?)/>");
    static final Pattern ID_BODY = Pattern.compile("<id(\\s[^>]*?)>(.*?)</id>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    static void normalizeRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().equals(res)).collect(Collectors.toList());
        }
        for (Path f : files) {
            String x = Files.readString(f), y;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                y = ID_EMPTY.matcher(x).replaceAll("<item type=\"id\"$1/>");
                y = ID_BODY.matcher(y).replaceAll("<item type=\"id\"$1>$2</item>");
                Matcher m = ANDROID_ATTR.matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
                m.appendTail(sb);
                y = sb.toString();
            } else {
                y = x.replace("\"@id/", "\"@+id/");
            }
            if (!y.equals(x)) {
                Files.writeString(f, y);
                if (verbose) System.out.println("[aar] normalized " + res.getParent().getFileName() + "/res/" + res.relativize(f));
            }
        }
    }

    // ---- 2. classes --------------------------------------------------------------------------------------
    static void copyClasses(List<Path> dirs, Path dest) throws IOException {
        String want = dirs.stream().map(d -> d.getFileName() + "@" + d.resolve(".unpacked").toFile().lastModified()).collect(Collectors.joining(" "));
        // The marker lives in dest, so cleaning dest redoes the copy. It also lists what was copied, so that
        // classes of an AAR that has left the dependency set are removed.
        Path marker = dest.resolve("META-INF/aar-classes.list");
        if (Files.exists(marker)) {
            List<String> old = Files.readAllLines(marker);
            if (!old.isEmpty() && old.get(0).equals(want)) return;
            for (String e : old.subList(Math.min(1, old.size()), old.size())) if (!e.isEmpty()) Files.deleteIfExists(dest.resolve(e));
        }
        List<String> copied = new ArrayList<>();
        for (Path dir : dirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) unzip(jar, dest, AarPrep::wantedClassEntry, copied);
        }
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, want + "\n" + String.join("\n", copied) + "\n");
        System.out.println("[aar] " + copied.size() + " files from " + dirs.size() + " AARs -> " + dest);
    }

    static boolean wantedClassEntry(String name) {
        String u = name.toUpperCase(Locale.ROOT);
        return !(u.equals("META-INF/MANIFEST.MF") || u.endsWith(".SF") || u.endsWith(".RSA") || u.endsWith(".DSA")
                || u.endsWith("MODULE-INFO.CLASS"));
    }

    // ---- 3. aapt + 4. R classes --------------------------------------------------------------------------
    static void resources(List<Path> aarDirs, Path work) throws Exception {
        Path manifest = path("manifest"), appRes = path("res"), gen = path("gen"), apk = path("apk");
        Path assets = opt.containsKey("assets") ? path("assets") : null;
        Path aaptOut = work.resolve("aapt");
        String appPackage = manifestPackage(manifest);

        List<Path> resDirs = new ArrayList<>();
        for (Path d : aarDirs) {
            Path res = d.resolve("res");
            if (Files.isDirectory(res) && !isEmptyTree(res)) resDirs.add(res);
        }
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", path("framework").toString(),
                "-F", apk.toString(),
                "-m", "-J", aaptOut.resolve("java").toString(),     // aapt's own R.java is not used, only R.txt
                "--output-text-symbols", aaptOut.toString()));
        if (opt.containsKey("minSdk")) cmd.addAll(List.of("--min-sdk-version", opt.get("minSdk")));
        if (opt.containsKey("targetSdk")) cmd.addAll(List.of("--target-sdk-version", opt.get("targetSdk")));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (assets != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));

        // Up-to-date check: command line + size/mtime of every app input + the AAR unpack stamps.
        StringBuilder fp = new StringBuilder(String.join(" ", cmd)).append('\n').append(opt.getOrDefault("extraPackages", "")).append('\n');
        for (Path p : new Path[] {manifest, appRes, assets}) if (p != null && Files.exists(p)) fingerprint(p, fp);
        for (Path d : aarDirs) fingerprint(d.resolve(".unpacked"), fp);
        Path fpFile = work.resolve("aapt.fingerprint");
        if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(fpFile) && Files.readString(fpFile).equals(fp.toString())) {
            System.out.println("[aapt] up to date: " + apk);
            return;
        }
        Files.deleteIfExists(fpFile);
        deleteTree(aaptOut);
        Files.createDirectories(aaptOut.resolve("java"));
        Files.createDirectories(apk.getParent());
        Files.deleteIfExists(apk);
        if (verbose) System.out.println("[aapt] " + String.join(" ", cmd));
        long t0 = System.nanoTime();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.out.println(out);
            throw new RuntimeException("aapt failed (exit " + rc + "); command: " + String.join(" ", cmd));
        }
        if (verbose && !out.isBlank()) System.out.println(out);
        long aaptMs = (System.nanoTime() - t0) / 1_000_000;

        // R classes from the merged symbol table.
        Map<String, String[]> merged = readSymbols(aaptOut.resolve("R.txt"));
        deleteTree(gen);
        writeR(gen, appPackage, merged.values());
        // Module packages whose R classes the sources name (and package-local R): every linked symbol, like the app's.
        Set<String> extra = new LinkedHashSet<>();
        for (String x : opt.getOrDefault("extraPackages", "").split(",")) if (!x.isBlank() && !x.trim().equals(appPackage)) extra.add(x.trim());
        for (String x : extra) writeR(gen, x, merged.values());
        Map<String, LinkedHashMap<String, String[]>> libs = new LinkedHashMap<>();
        int missing = 0;
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPackage) || extra.contains(pkg) || !Files.exists(rtxt)) continue;
            for (String key : readSymbols(rtxt).keySet()) {
                String[] sym = merged.get(key);
                if (sym == null) { missing++; if (verbose) System.out.println("[R] not linked: " + key + " (" + pkg + ")"); continue; }
                libs.computeIfAbsent(pkg, k -> new LinkedHashMap<>()).put(key, sym);
            }
        }
        for (Map.Entry<String, LinkedHashMap<String, String[]>> e : libs.entrySet()) writeR(gen, e.getKey(), e.getValue().values());
        Files.writeString(fpFile, fp.toString());
        System.out.printf("[aapt] linked app + %d AAR res dirs in %d ms -> %s; R for %s + %d AAR packages%s%n",
                resDirs.size(), aaptMs, apk, appPackage, libs.size(), missing > 0 ? " (" + missing + " AAR symbols not linked)" : "");
    }

    /** R.txt lines: "int type name 0x7f010000" or "int[] styleable name { 0x.., 0x.. }"; key "type name". */
    static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            m.put(f[1] + " " + f[2], f); // {javaType, resType, name, value}
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Collection<String[]> syms) throws IOException {
        Map<String, List<String[]>> byType = new TreeMap<>();
        for (String[] s : syms) byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(s);
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarPrep.java from aapt's R.txt. Do not edit. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, List<String[]>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
              .append(t.getKey()).append("() {}\n");
            for (String[] s : t.getValue()) {
                String v = s[0].equals("int[]") ? "{ " + s[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : s[3];
                sb.append("        public static final ").append(s[0]).append(' ').append(s[2]).append(" = ").append(v).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void fingerprint(Path p, StringBuilder sb) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator)
                sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        }
    }

    // ---- zip / file helpers ------------------------------------------------------------------------------
    interface EntryFilter { boolean want(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter, List<String> names) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.want(e.getName())) continue;
                Path out = root.resolve(e.getName()).normalize();
                if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                if (names != null) names.add(root.relativize(out).toString());
            }
        }
    }

    static boolean isEmptyTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
