#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java and src/test/java, less the files in build/left-out.txt (test files as
   test/<path>), to target/src/main and target/src/test.
2. Unpacks each AAR's classes (target/aar/main into target/classes, test-only ones into
   target/test-classes) and keeps a copy of its res/ that Debian's aapt (v1) can read.
3. Runs aapt over the manifest, src/main/res and the libraries' res, and writes the R classes
   from the one symbol table: the app's R and one R per library package.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FW = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.valledex.languagetranslator"


def left_out():
    out = set()
    for line in open(os.path.join(ROOT, "build", "left-out.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            out.add(line.split()[0])
    return out


def copy_sources(kind, skip):
    src, dst = os.path.join(ROOT, "src", kind, "java"), os.path.join(T, "src", kind)
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)


def unpack_aars():
    res_dirs, ids, rtxts = [], set(), []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        adir = os.path.join(T, "aar", scope)
        if not os.path.isdir(adir):
            continue
        main_names = set(os.listdir(os.path.join(T, "aar", "main"))) if scope == "test" else set()
        for name in sorted(os.listdir(adir)):
            if not name.endswith(".aar") or name in main_names:
                continue
            out = os.path.join(T, "aar-x", name[:-4])
            z = zipfile.ZipFile(os.path.join(adir, name))
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jz = zipfile.ZipFile(z.open(entry))
                    for je in jz.namelist():
                        if je.endswith(".class") or (not je.endswith("/") and not je.startswith("META-INF/MANIFEST")):
                            jz.extract(je, os.path.join(T, classes))
                elif entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, out)
                elif entry in ("R.txt", "AndroidManifest.xml"):
                    z.extract(entry, out)
            if scope == "test":
                continue
            res = os.path.join(out, "res")
            if os.path.isdir(res):
                for d, _, files in os.walk(res):
                    for f in files:
                        p = os.path.join(d, f)
                        if not f.endswith(".xml"):
                            continue
                        text = open(p, encoding="utf-8").read()
                        ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
                        if os.path.basename(d).startswith("values"):
                            new = fix_values(text)
                            if new != text:
                                open(p, "w", encoding="utf-8").write(new)
                res_dirs.append(res)
            man = os.path.join(out, "AndroidManifest.xml")
            rtxt = os.path.join(out, "R.txt")
            if os.path.exists(man) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
                pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
                rtxts.append((pkg, rtxt))
    return res_dirs, ids, rtxts


def lstar_apk():
    d = os.path.join(T, "fwext")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, "res", "values", "attrs.xml"), "w").write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(T, "fwext.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                    "-S", os.path.join(d, "res"), "-I", FW, "-F", apk], check=True)
    return apk


def write_r(symbols, rtxts):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    table = {}
    for line in open(symbols):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = (kind, value)

    def emit(pkg, entries, final):
        types = {}
        for rtype, name in entries:
            if (rtype, name) in table:
                types.setdefault(rtype, []).append((name,) + table[(rtype, name)])
        lines = [f"package {pkg};", "", "public final class R {"]
        for rtype in sorted(types):
            lines.append(f"  public static final class {rtype} {{")
            for name, kind, value in sorted(types[rtype]):
                if kind == "int[]":
                    lines.append(f"    public static final int[] {name} = {value};")
                else:
                    lines.append(f"    public static {'final ' if final else ''}int {name} = {value};")
            lines.append("  }")
        lines.append("}")
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines) + "\n")

    emit(APP, table.keys(), False)
    done = {APP}
    for pkg, rtxt in rtxts:
        if pkg in done:
            continue
        done.add(pkg)
        names = []
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                names.append((parts[1], parts[2]))
        emit(pkg, names, False)


def run_aapt(res_dirs, ids):
    idsdir = os.path.join(T, "ids", "res", "values")
    os.makedirs(idsdir, exist_ok=True)
    app_res = os.path.join(ROOT, "src", "main", "res")
    for d, _, files in os.walk(app_res):
        for f in files:
            if f.endswith(".xml"):
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(d, f), encoding="utf-8").read()))
    open(os.path.join(idsdir, "ids.xml"), "w").write(
        "<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    out = os.path.join(T, "aapt")
    os.makedirs(out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", lstar_apk(), "-I", FW, "-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-S", os.path.join(T, "ids", "res")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-F", os.path.join(out, "resources.ap_"), "-J", out, "--output-text-symbols", out]
    subprocess.run(cmd, check=True)
    return os.path.join(out, "R.txt")


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
        f"android_resource_apk={os.path.join(T, 'aapt', 'resources.ap_')}\n"
        f"android_custom_package={APP}\n")


if __name__ == "__main__":
    skip = left_out()
    copy_sources("main", {p for p in skip if not p.startswith("test/")})
    copy_sources("test", {p[5:] for p in skip if p.startswith("test/")})
    res_dirs, ids, rtxts = unpack_aars()
    write_r(run_aapt(res_dirs, ids), rtxts)
    test_config()
