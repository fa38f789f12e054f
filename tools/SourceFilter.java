import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step, run by exec-maven-plugin as `java tools/SourceFilter.java <src> <list> <out>`: copies the source tree
 * `src` into `out`, less the files that `list` names (one path relative to `src` per line, then a tab and the reason
 * it is out of the build; blank lines and lines starting with # are skipped), so that kotlinc and javac both
 * compile exactly the same files. Files that are no longer wanted are removed from `out`; unchanged ones are kept.
 */
public class SourceFilter {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), list = Paths.get(args[1]), out = Paths.get(args[2]);
        Set<String> excluded = new HashSet<>();
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                String path = line.split("\t", 2)[0].trim();
                if (!path.isEmpty() && !path.startsWith("#")) excluded.add(path);
            }
        }
        Set<String> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                wanted.add(rel);
                Path dest = out.resolve(rel);
                if (Files.exists(dest) && Files.size(dest) == Files.size(f)
                        && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                if (!wanted.contains(out.relativize(f).toString().replace('\\', '/'))) Files.delete(f);
            }
        }
        System.out.println("[sources] " + wanted.size() + " files to compile, " + excluded.size() + " out of the build");
    }
}
