#!/usr/bin/env python3
"""The build's steps beside Maven.

  prepare        (run by Maven in generate-sources) unpacks the aars' classes, runs aapt over
                 src/main/res and the aars' res (R classes and target/resources.ap_ for
                 Robolectric), and copies src/main/java and stubs/ less excluded-sources.txt to
                 target/included-src, the source root that Maven compiles.
  census         compiles every source file, ignoring the list, and writes each file's errors to
                 target/census.log (Kotlin errors; javac errors of the Java files when Kotlin
                 passes).
  list           rewrites excluded-sources.txt as the largest set that compiles: leaves out the
                 files with errors, then those that fail because of them, and repeats.
                 --quick starts from the current list instead of every file.
  check PATH...  compiles the build's set plus the given files or folders and prints the errors.

census, list and check need one `mvn -q generate-sources` first (libraries, R, classpath).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
STUBS = os.path.join(ROOT, "stubs")   # stand-ins for libraries that no registry here serves
LIST = os.path.join(ROOT, "excluded-sources.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "jp.branovo.cr"

LIB_CLASSES = os.path.join(TARGET, "lib-classes")   # aar classes and every R class
AAR_RES = os.path.join(TARGET, "aar-res")
R_SRC = os.path.join(TARGET, "r-src")
INCLUDED = os.path.join(TARGET, "included-src")


def run(cmd, **kw):
    return subprocess.run(cmd, **kw)


def newest(paths):
    t = 0.0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            t = max([t, os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in files])
    return t


def stale(stamp, inputs):
    return not os.path.exists(stamp) or os.path.getmtime(stamp) < newest(inputs)


# ---------------------------------------------------------------------------------------------
# aars
# ---------------------------------------------------------------------------------------------
def fix_res(res_dir):
    """Rewrites what Debian's aapt (API 29) can't read in the aars' res."""
    macros = {}
    for d in list(os.listdir(res_dir)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
    xmls = glob.glob(os.path.join(res_dir, "*", "*.xml"))
    for f in xmls:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in xmls:
        text = orig = open(f, encoding="utf-8").read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)


def unpack_aars():
    """Classes of each aar (classes.jar, libs/*.jar) into target/lib-classes; res into target/aar-res."""
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    stamp = os.path.join(TARGET, "aars.stamp")
    if not stale(stamp, aars) and os.path.isdir(LIB_CLASSES):
        return
    shutil.rmtree(LIB_CLASSES, ignore_errors=True)
    shutil.rmtree(AAR_RES, ignore_errors=True)
    os.makedirs(LIB_CLASSES)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for inner in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                with z.open(inner) as jf, tempfile.TemporaryFile() as tmp:
                    shutil.copyfileobj(jf, tmp)
                    with zipfile.ZipFile(tmp) as jar:
                        for e in jar.namelist():
                            if e.endswith("/") or e.endswith("module-info.class") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", e):
                                continue
                            jar.extract(e, LIB_CLASSES)
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                out = os.path.join(AAR_RES, name)
                for n in names:
                    if (n.startswith("res/") and not n.endswith("/")) or n in ("AndroidManifest.xml", "R.txt"):
                        z.extract(n, out)
                fix_res(os.path.join(out, "res"))
    open(stamp, "w").close()


def aar_package(d):
    text = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


# ---------------------------------------------------------------------------------------------
# resources and R
# ---------------------------------------------------------------------------------------------
def app_r_packages():
    """Every package whose R the sources name: the app's own, and each `import X.R`."""
    pkgs = {APP_PACKAGE}
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
                pkgs.update(re.findall(r"^import ((?:jp|app)\.[\w.]+)\.R;?$", text, re.M))
    return sorted(pkgs)


def parse_r_txt(path):
    """R.txt lines: `int TYPE NAME VALUE` or `int[] styleable NAME { ... }`."""
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return entries


def write_r(package, entries, values=None):
    by_type = {}
    for kind, typ, name, value in entries:
        if values is not None:
            key = (typ, name)
            if key not in values and typ == "styleable":
                # An android: attribute newer than aapt's framework (android:lStar) is stripped from
                # the aars' res; its index reads the library's own attribute of the same name.
                key = (typ, name.replace("_android_", "_"))
            if key not in values:
                continue
            kind, value = values[key]
        by_type.setdefault(typ, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            lines.append("    public static final %s %s = %s;" % (kind, name, value if kind == "int" else "new int[]" + value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(R_SRC, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("\n".join(lines) + "\n")


def aapt():
    res_dirs = [RES] + [os.path.join(d, "res") for d in sorted(glob.glob(os.path.join(AAR_RES, "*")))]
    apk = os.path.join(TARGET, "resources.ap_")
    inputs = [RES, MANIFEST, os.path.join(TARGET, "aars.stamp"), SRC, os.path.abspath(__file__)]
    if os.path.isdir(ASSETS):
        inputs.append(ASSETS)
    if not stale(apk, inputs):
        return
    lib_dirs = sorted(glob.glob(os.path.join(AAR_RES, "*")))
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-F", apk + ".tmp", "-m", "-J", os.path.join(TARGET, "aapt-gen"),
           "--output-text-symbols", TARGET]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    os.makedirs(os.path.join(TARGET, "aapt-gen"), exist_ok=True)
    if run(cmd).returncode != 0:
        sys.exit("aapt failed")
    os.replace(apk + ".tmp", apk)
    # R classes: the app's packages get every symbol, each library the symbols of its own R.txt
    entries = parse_r_txt(os.path.join(TARGET, "R.txt"))
    values = {(typ, name): (kind, value) for kind, typ, name, value in entries}
    shutil.rmtree(R_SRC, ignore_errors=True)
    for pkg in app_r_packages():
        write_r(pkg, entries)
    for d in lib_dirs:
        rtxt = os.path.join(d, "R.txt")
        pkg = aar_package(d)
        if os.path.exists(rtxt) and pkg not in app_r_packages():
            write_r(pkg, parse_r_txt(rtxt), values)
    r_files = glob.glob(os.path.join(R_SRC, "**", "R.java"), recursive=True)
    if run(["javac", "-nowarn", "-source", "8", "-target", "8", "-Xlint:-options", "-encoding", "UTF-8",
            "-J-Xmx2g", "-d", LIB_CLASSES] + r_files).returncode != 0:
        sys.exit("javac of the R classes failed")
    # Robolectric reads the resources apk in its default binary mode
    conf = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(conf), exist_ok=True)
    with open(conf, "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


# ---------------------------------------------------------------------------------------------
# sources
# ---------------------------------------------------------------------------------------------
def all_sources():
    out = []
    for d, _, files in list(os.walk(SRC)) + list(os.walk(STUBS)):
        for f in files:
            if f.endswith((".kt", ".java")):
                out.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(out)


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write_list(excluded):
    with open(LIST, "w") as f:
        f.write("# Source files not yet in the build (tools/build.py list rewrites this; README says why).\n")
        for p in sorted(excluded):
            f.write(p + "\n")


def included_sources():
    excluded = read_list()
    return [p for p in all_sources() if p not in excluded]


def source_rel(p):
    """A source's path below its root (src/main/java or stubs)."""
    root = STUBS if p.startswith("stubs/") else SRC
    return os.path.relpath(os.path.join(ROOT, p), root)


def mirror(paths, dest):
    """Copies the given sources under dest, keeping their paths below src/main/java."""
    wanted = set()
    for p in paths:
        rel = source_rel(p)
        wanted.add(rel)
        s, t = os.path.join(ROOT, p), os.path.join(dest, rel)
        if not os.path.exists(s):
            continue
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    for d, _, files in os.walk(dest):
        for f in files:
            if os.path.relpath(os.path.join(d, f), dest) not in wanted:
                os.remove(os.path.join(d, f))


def resources():
    """The aars and aapt, one process at a time (helpers share target/)."""
    import fcntl
    os.makedirs(os.path.join(TARGET, "locks"), exist_ok=True)
    with open(os.path.join(TARGET, "locks", "prepare"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        unpack_aars()
        aapt()


def prepare():
    resources()
    # the library and R classes go where both compilers and the tests find them
    classes = os.path.join(TARGET, "classes")
    stamp = os.path.join(classes, ".lib-classes.stamp")
    if stale(stamp, [os.path.join(TARGET, "aars.stamp"), os.path.join(TARGET, "resources.ap_")]):
        shutil.copytree(LIB_CLASSES, classes, dirs_exist_ok=True)
        open(stamp, "w").close()
    mirror(included_sources(), INCLUDED)


# ---------------------------------------------------------------------------------------------
# compiling outside Maven: census, list, check
# ---------------------------------------------------------------------------------------------
def classpath():
    cp = open(os.path.join(TARGET, "classpath.txt")).read().strip().split(os.pathsep)
    return [LIB_CLASSES] + [p for p in cp if p.endswith(".jar")]


def compiler_classpath():
    out = os.path.join(TARGET, "kotlinc.cp")
    if not os.path.exists(out):
        run(["mvn", "-q", "-f", os.path.join(ROOT, "tools", "kotlinc-pom.xml"), "dependency:build-classpath",
             "-Dmdep.outputFile=" + out], check=True)
    return open(out).read().strip()


def plugin_args():
    repo = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin")
    v = "2.2.21"
    return ["-Xplugin=%s/kotlin-parcelize-compiler/%s/kotlin-parcelize-compiler-%s.jar" % (repo, v, v),
            "-Xplugin=%s/kotlin-compose-compiler-plugin-embeddable/%s/kotlin-compose-compiler-plugin-embeddable-%s.jar" % (repo, v, v),
            "-Xplugin=%s/kotlin-serialization-compiler-plugin-embeddable/%s/kotlin-serialization-compiler-plugin-embeddable-%s.jar" % (repo, v, v)]


SLOT = None
ERROR = re.compile(r"^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$")
JERROR = re.compile(r"^([^:\s]+\.java):(\d+): error: (.*)$")


def compiler_slot(own=None):
    """At most four checks at once (each compiler takes up to 4 GB), and one census or list in a
    slot of its own; holds a lock file until exit."""
    import fcntl
    import time
    os.makedirs(os.path.join(TARGET, "locks"), exist_ok=True)
    while True:
        for i in ([own] if own else range(4)):
            f = open(os.path.join(TARGET, "locks", str(i)), "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def kotlinc(paths, work, out):
    """Kotlin over the given sources (mirrored under work); returns {source path: [errors]}."""
    global SLOT
    if SLOT is None:
        SLOT = compiler_slot(None if os.path.basename(work).startswith("check-") else "whole")
    mirror(paths, work)
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = ["java", "-Xmx4g", "-Xss8m", "-cp", compiler_classpath(),
            "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-nowarn",
            "-jvm-target", "17", "-d", out, "-cp", os.pathsep.join(classpath())] + plugin_args() + [work]
    p = run(args, capture_output=True, text=True, cwd=ROOT)
    open(out + ".log", "w").write(p.stdout + p.stderr)
    errors = collect(p.stdout + p.stderr, work, ERROR)
    if p.returncode != 0 and not errors:
        sys.exit("kotlinc failed:\n" + (p.stdout + p.stderr)[-3000:])
    return errors


def javac(paths, work, kotlin_out):
    java = [os.path.join(work, source_rel(p)) for p in paths if p.endswith(".java")]
    if not java:
        return {}
    with tempfile.NamedTemporaryFile("w", suffix=".args", delete=False) as f:
        f.write("\n".join(java))
    out = tempfile.mkdtemp(dir=TARGET)
    p = run(["javac", "-J-Xmx4g", "-nowarn", "-source", "8", "-target", "8", "-Xlint:-options", "-encoding", "UTF-8",
             "-Xmaxerrs", "100000", "-proc:none", "-d", out,
             "-cp", os.pathsep.join([kotlin_out] + classpath()), "@" + f.name], capture_output=True, text=True, cwd=ROOT)
    open(out + ".log", "w").write(p.stdout + p.stderr)
    shutil.rmtree(out, ignore_errors=True)
    os.rename(out + ".log", kotlin_out + "-javac.log")
    os.remove(f.name)
    return collect(p.stdout + p.stderr, work, JERROR)


def collect(text, work, pattern):
    errors = {}
    for line in text.splitlines():
        m = pattern.match(line)
        if m:
            below = os.path.relpath(os.path.join(ROOT, m.group(1)), work)
            stub = os.path.join(STUBS, below)
            rel = os.path.relpath(stub if os.path.exists(stub) else os.path.join(SRC, below), ROOT)
            errors.setdefault(rel, []).append("%s:%s %s" % (rel, m.group(2), m.groups()[-1]))
    return errors


def compile_set(paths, tag):
    resources()
    work, out = os.path.join(TARGET, tag + "-src"), os.path.join(TARGET, tag + "-out")
    errors = kotlinc(paths, work, out)
    if not errors:
        errors = javac(paths, work, out)
    return errors


def census():
    paths = all_sources()
    work, out = os.path.join(TARGET, "census-src"), os.path.join(TARGET, "census-out")
    errors = kotlinc(paths, work, out)
    kt = len(errors)
    errors.update(javac(paths, work, out) if not errors else {})
    with open(os.path.join(TARGET, "census.log"), "w") as f:
        for p in sorted(errors):
            f.write("\n".join(errors[p]) + "\n")
    print("census: %d files, %d with errors (%d Kotlin), %d errors; target/census.log"
          % (len(paths), len(errors), kt, sum(len(v) for v in errors.values())))


def rewrite_list(quick=False):
    """With --quick, starts from the current list instead of every file (then it only grows)."""
    paths = all_sources()
    excluded = read_list() if quick else set()
    rounds = 0
    work, out = os.path.join(TARGET, "list-src"), os.path.join(TARGET, "list-out")
    while True:
        rounds += 1
        errors = kotlinc([p for p in paths if p not in excluded], work, out)
        if not errors:
            # javac alone while only Java files drop out; Kotlin again after
            while True:
                errors_j = javac([p for p in paths if p not in excluded], work, out)
                if not errors_j:
                    break
                errors.update(errors_j)
                excluded.update(errors_j)
                print("round %d: javac leaves out %d" % (rounds, len(errors_j)), flush=True)
            if not errors:
                break
        excluded.update(errors)
        write_list(excluded)
        print("round %d: %d more left out, %d in all" % (rounds, len(errors), len(excluded)), flush=True)
    write_list(excluded)
    print("list: %d of %d files in the build" % (len(paths) - len(excluded), len(paths)))


def check(args):
    """Compiles the build's set plus the named files or folders. With --rounds N, drops the files
    with Kotlin errors and compiles again, up to N rounds, so that javac runs once Kotlin passes."""
    rounds = 1
    if args[:1] == ["--rounds"]:
        rounds, args = int(args[1]), args[2:]
    extra = set()
    for a in args:
        a = os.path.relpath(os.path.abspath(a), ROOT)
        extra.update(p for p in all_sources() if p == a or p.startswith(a.rstrip("/") + "/"))
    paths = sorted(set(included_sources()) | extra)
    tag = "check-%d" % os.getpid()
    found = {}
    for _ in range(rounds):
        errors = compile_set(paths, tag)
        found.update(errors)
        if not errors:
            break
        paths = [p for p in paths if p not in errors]
    for d in (tag + "-src", tag + "-out"):
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    for f in glob.glob(os.path.join(TARGET, tag + "-out*.log")):
        os.remove(f)
    named = sorted(p for p in found if p in extra)
    others = sorted(p for p in found if p not in extra)
    for p in named:
        print("\n".join(found[p]))
    if others:
        print("-- errors in %d files not named (the build's set):" % len(others))
        for p in others[:40]:
            print(found[p][0])
    print("check: %d of the %d named files with errors; %d other files with errors"
          % (len(named), len(extra), len(others)))
    return 1 if found else 0


if __name__ == "__main__":
    cmd = sys.argv[1] if len(sys.argv) > 1 else ""
    if cmd == "prepare":
        prepare()
    elif cmd == "census":
        census()
    elif cmd == "list":
        rewrite_list("--quick" in sys.argv[2:])
    elif cmd == "check":
        sys.exit(check(sys.argv[2:]))
    else:
        sys.exit(__doc__)
