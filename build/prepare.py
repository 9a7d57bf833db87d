#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

  prepare.py MODE TARGET_DIR SRC_OUT

1. Unpacks every AAR of TARGET_DIR/aar-files (copied there by maven-dependency-plugin), edits its res/
   so that Debian's aapt v1 links it (BUILD-FACTS.md section 1), and unzips its classes into the
   class output (androidx.test ones into the test class output).
2. Runs aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' res: R.java for the app, every
   AAR and every package of build/r-packages.txt goes to TARGET_DIR/generated-sources/aapt, the
   resource apk to TARGET_DIR/resources.ap_, and Robolectric's test_config.properties beside the tests.
3. Lays the sources to compile into SRC_OUT as hard links: MODE 'build' takes every file of
   src/main/java that left-out.txt does not name; MODE 'report' takes all but those whose reason
   starts with 'kept out'.
4. MODE 'report' only: copies the Kotlin classes of the last normal build (target/classes) into the
   report's class output, so that javac sees the Kotlin classes that compile (the report's Kotlin run
   emits nothing while any Kotlin file has an error).
"""
import os, re, shutil, subprocess, sys, zipfile

mode, target, src_out = sys.argv[1], os.path.abspath(sys.argv[2]), os.path.abspath(sys.argv[3])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor-', 'espresso-idling-resource-')


def read_list(path):
    """Lines of a list file, with '#' comments and blank lines dropped."""
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            out.append(line)
    return out


def edit_res(res):
    for dirpath, dirs, files in os.walk(res):
        for d in list(dirs):
            if d.endswith('-v31') or '-v31-' in d or re.search(r'-v3[2-9]', d):
                shutil.rmtree(os.path.join(dirpath, d))
                dirs.remove(d)
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<attr format="[^"]*" name="(android:[A-Za-z]+)"', r'<attr name="\1"', t)
            t = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            # android:lStar (API 31, core 1.7+) is unknown to the API 29 framework: the styleable keeps the
            # entry as an own attr, so that R still has ColorStateListItem_android_lStar for core's classes
            t = t.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            if os.path.basename(dirpath).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def unpack_aars():
    aar_dir = os.path.join(target, 'aar-files')
    out_dir = os.path.join(target, 'aars')
    packages, res_dirs = [], []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        dest = os.path.join(out_dir, base)
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                edit_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        into = test_classes if base.startswith(TEST_ONLY) else classes
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        done = os.path.join(into, '.aar-' + base)
        if not os.path.exists(done):
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith(('.class', '.kotlin_module')) or (not member.endswith('/') and not member.startswith('META-INF/')):
                                z.extract(member, into)
            open(done, 'w').close()
        if into == test_classes:
            continue
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in packages + read_list(os.path.join(root, 'build', 'r-packages.txt'))]
    extra = sorted(set(extra) - {'com.ixtarex.buenovela'})
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(extra),
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(root, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    cfg_dir = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_resources=%s\n' % os.path.join(root, 'src/main/res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.ixtarex.buenovela\n')


def lay_sources():
    src = os.path.join(root, 'src', 'main', 'java')
    left_out = set()
    lo = os.path.join(root, 'left-out.txt')
    for line in open(lo, encoding='utf-8') if os.path.exists(lo) else []:
        path, _, why = line.partition('#')
        # the report compiles every file but those kept out for good (repeats of a class)
        if path.strip() and (mode == 'build' or why.strip().startswith('kept out')):
            left_out.add(os.path.normpath(path.strip()))
    wanted = set()
    for dirpath, dirs, files in os.walk(src):
        for f in files:
            if not (f.endswith('.java') or f.endswith('.kt')):
                continue
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if rel in left_out:
                continue
            wanted.add(os.path.relpath(os.path.join(dirpath, f), src))
    # drop what is no longer wanted, link what is new
    for dirpath, dirs, files in os.walk(src_out) if os.path.isdir(src_out) else []:
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src_out)
            p = os.path.join(dirpath, f)
            if rel not in wanted or not os.path.samefile(p, os.path.join(src, rel)):
                os.remove(p)
    for rel in wanted:
        dst = os.path.join(src_out, rel)
        if os.path.exists(dst):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        try:
            os.link(os.path.join(src, rel), dst)
        except OSError:
            shutil.copy2(os.path.join(src, rel), dst)


def copy_kotlin_classes():
    normal = os.path.join(os.path.dirname(target), 'classes')
    listing = os.path.join(target, 'kotlin-classes.txt')
    if os.path.exists(listing):
        for rel in open(listing).read().split('\n'):
            if rel and os.path.exists(os.path.join(classes, rel)):
                os.remove(os.path.join(classes, rel))
    copied = []
    for dirpath, dirs, files in os.walk(normal) if os.path.isdir(normal) else []:
        for f in files:
            p = os.path.join(dirpath, f)
            rel = os.path.relpath(p, normal)
            if not f.endswith('.class') or os.path.exists(os.path.join(classes, rel)):
                continue
            with open(p, 'rb') as fh:
                data = fh.read()
            if b'Lkotlin/Metadata;' in data:
                os.makedirs(os.path.dirname(os.path.join(classes, rel)), exist_ok=True)
                with open(os.path.join(classes, rel), 'wb') as out:
                    out.write(data)
                copied.append(rel)
    open(listing, 'w').write('\n'.join(copied))


os.makedirs(classes, exist_ok=True)
os.makedirs(test_classes, exist_ok=True)
run_aapt(*unpack_aars())
lay_sources()
if mode == 'report':
    copy_kotlin_classes()
