#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources phase).

usage: android.py BASEDIR TARGET APP_PACKAGE EXCLUDED
- unpacks every AAR that Maven copied to TARGET/aars: its classes into TARGET/classes, its
  resources (rewritten for aapt v1 and the API 29 framework) under TARGET/res-libs;
- runs Debian's aapt: R for the app and every library package, and the resource APK TARGET/app.ap_;
- stages src/main/java, stubs/ and the generated R in TARGET/generated-sources/app, less the
  comma-separated EXCLUDED paths (relative to src/main/java): the build's one exclusion list;
- writes the test_config.properties by which Robolectric finds the app.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars(target):
    aars = os.path.join(target, "aars")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(aars, name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
        libs.append(out)
    return libs


def package_of(manifest):
    text = open(manifest, encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def qualifier_api(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)

    def dedupe(match):
        seen = set()
        out = []
        for line in match.group(0).split("\n"):
            m = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_library_res(lib, dest):
    res = os.path.join(lib, "res")
    if not os.path.isdir(res):
        return None
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for folder in os.listdir(res):
        if qualifier_api(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, os.path.join(dest, folder, f))
                continue
            text = open(src, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)
    return dest if os.path.isdir(dest) else None


def add_lstar(gen):
    for root, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(root, "R.java")
        text = open(path, encoding="utf-8").read()
        m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) +
                                "\n        public static int ColorStateListItem_android_lStar=%s;" % m.group(1))
            open(path, "w", encoding="utf-8").write(text)


def stage_sources(base, target, gen, excluded):
    out = os.path.join(target, "generated-sources", "app")
    shutil.rmtree(out, ignore_errors=True)
    skip = [e.strip().strip("/") for e in excluded.split(",") if e.strip()]
    java = os.path.join(base, "src", "main", "java")
    for root_dir, check in ((java, True), (os.path.join(base, "stubs"), False), (gen, False)):
        if not os.path.isdir(root_dir):
            continue
        for root, _, files in os.walk(root_dir):
            rel = os.path.relpath(root, root_dir)
            for f in files:
                path = os.path.normpath(os.path.join(rel, f))
                if check and any(path == s or path.startswith(s + "/") for s in skip):
                    continue
                os.makedirs(os.path.join(out, rel), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(out, rel, f))


def main():
    base, target, app_package, excluded = sys.argv[1:5]
    libs = unpack_aars(target)
    res_libs = os.path.join(target, "res-libs")
    shutil.rmtree(res_libs, ignore_errors=True)
    res_dirs = []
    packages = []
    for lib in libs:
        manifest = os.path.join(lib, "AndroidManifest.xml")
        res = copy_library_res(lib, os.path.join(res_libs, os.path.basename(lib)))
        if res and os.path.exists(manifest):
            res_dirs.append(res)
            packages.append(package_of(manifest))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "app.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", manifest, "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk,
            "--extra-packages", ":".join(sorted(set(packages) - {app_package}))]
    subprocess.run(cmd, check=True)
    add_lstar(gen)
    stage_sources(base, target, gen, excluded)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(apk), os.path.abspath(manifest), app_package))


if __name__ == "__main__":
    main()
