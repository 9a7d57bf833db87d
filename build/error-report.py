#!/usr/bin/env python3
"""The whole-tree error report.

  python3 build/error-report.py [--no-compile]

Compiles every file of src/main/java, left-out ones included, in target/report (Maven profile
'report'): Kotlin (kotlin-maven-plugin) and Java (javac, which goes on after errors) in two runs.
Prints the number of errors per part of ../shared/WORKFLOW.md and per file, most first, and keeps the
compiler output in target/report/kotlin.log and target/report/javac.log, the per-file counts in
target/report/errors.txt. --no-compile reads the logs of the last run again.

  python3 build/error-report.py --settle [--no-compile]

Then rewrites left-out.txt: every file of src/main/java with an error in the report is left out,
with its first error as the reason, every other file comes in; then the normal build (target/) is
compiled again and again, each file that fails there is left out too, until it compiles.
"""
import shutil
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, 'target', 'report')
APP = 'com/ixtarex/buenovela/'
CORE = {'model', 'config', 'cache', 'db', 'net', 'log', 'utils', 'helper', 'manager', 'listener',
        'annotation', 'inner', 'provider', 'push', 'service', 'analytics', 'transformation',
        'bookload', 'max', 'admob', 'web', 'base'}
APP1 = {'viewmodel', 'dialog', 'util4', 'home', 'tasks', 'bridge', 'adapter', 'writer', 'view'}


def part(rel):
    """rel: a path below src/main/java."""
    seg = rel.split('/')
    if rel.startswith(APP):
        sub = seg[3]
        if sub == 'databinding' or sub.startswith('DataBinderMapperImpl'):
            return 'binding'
        if sub in ('view', 'adapter', 'viewmodels'):
            return 'views'
        if sub == 'ui':
            return 'screens'
        return 'core'
    if seg[0] == 'app':
        return 'app-1' if seg[1] in APP1 else 'app-2'
    if rel.startswith(('com/lib/', 'io/privonor/', 'io/ktor/')):
        return 'small-1'
    if seg[0] in ('io', 'androidx', 'android', 'org', 'com'):
        return 'sdk'
    return 'small-1' if seg[0][0].lower() <= 'l' else 'small-2'


def run(args, log):
    with open(log, 'w') as f:
        subprocess.run(['mvn', '-B', '-Preport'] + args + ['compile'], cwd=root, stdout=f, stderr=subprocess.STDOUT)


ERR = [re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[| |:)'),
       re.compile(r'^e: (?:file://)?(/\S+?\.(?:java|kt)):')]


def kotlin_stubs():
    """Java stubs (kapt, stubs only) of the Kotlin classes that the normal build does not compile, into
    target/report/kotlin-stubs, which the Java run compiles with the sources: so javac sees every Kotlin
    class's members, and a Java file's errors are its own."""
    tools = os.path.join(out, 'kotlinc')
    jars = sorted(os.path.join(tools, j) for j in os.listdir(tools) if j.endswith('.jar'))
    kapt = [j for j in jars if 'annotation-processing' in j][0]
    compiler = ':'.join(j for j in jars if j != kapt)
    cp = open(os.path.join(tools, 'classpath.txt')).read().strip() + ':' + os.path.join(out, 'classes')
    tmp = os.path.join(out, 'kapt')
    shutil.rmtree(tmp, ignore_errors=True)
    opt = 'plugin:org.jetbrains.kotlin.kapt3:'
    args = ['java', '-Xmx4g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
            '-no-reflect', '-nowarn', '-jvm-target', '17', '-cp', cp, '-Xplugin=' + kapt,
            '-P', opt + 'aptMode=stubs', '-P', opt + 'stubs=' + tmp + '/stubs', '-P', opt + 'sources=' + tmp + '/gen',
            '-P', opt + 'classes=' + tmp + '/classes', '-P', opt + 'apclasspath=' + jars[0],
            '-P', opt + 'correctErrorTypes=true', '-d', tmp + '/out',
            os.path.join(out, 'all-src'), os.path.join(root, 'stubs', 'java'), os.path.join(out, 'generated-sources', 'aapt')]
    with open(os.path.join(out, 'kapt.log'), 'w') as f:
        subprocess.run(args, cwd=root, stdout=f, stderr=subprocess.STDOUT)
    built = set()
    listed = os.path.join(out, 'kotlin-classes.txt')
    for line in open(listed) if os.path.exists(listed) else []:
        built.add(line.strip())
    for dirpath, dirs, files in os.walk(tmp + '/stubs'):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), tmp + '/stubs')
            if name.endswith('.java') and rel[:-5] + '.class' not in built:
                dest = os.path.join(out, 'kotlin-stubs', rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(os.path.join(dirpath, name), dest)


def count(log, per_file, first=None):
    if not os.path.exists(log):
        return
    for line in open(log, encoding='utf-8', errors='replace'):
        if 'BUILD FAILURE' in line:
            break  # Maven repeats the errors in its failure summary
        for rx in ERR:
            m = rx.match(line)
            if m:
                path = m.group(1)
                if path.startswith(os.path.join(out, 'kotlin-stubs') + '/'):
                    break  # a stub's error is its Kotlin file's, counted in the Kotlin run
                for base in (os.path.join(out, 'all-src') + '/', os.path.join(root, 'target', 'build-src') + '/', os.path.join(root, 'src/main/java') + '/'):
                    if path.startswith(base):
                        rel = 'src/main/java/' + path[len(base):]
                        per_file[rel] += 1
                        if first is not None and rel not in first:
                            first[rel] = line.split(' ', 2)[-1].strip()
                        break
                else:
                    per_file[os.path.relpath(path, root)] += 1
                break


def main():
    os.makedirs(out, exist_ok=True)
    kt_log, java_log = os.path.join(out, 'kotlin.log'), os.path.join(out, 'javac.log')
    if '--no-compile' not in sys.argv:
        shutil.rmtree(os.path.join(out, 'kotlin-stubs'), ignore_errors=True)
        run(['-Djavac.phase=none'], kt_log)
        kotlin_stubs()
        run(['-Dkotlin.phase=none'], java_log)
    per_file = collections.Counter()
    first = {}
    count(kt_log, per_file, first)
    count(java_log, per_file, first)
    per_part = collections.Counter()
    files_per_part = collections.Counter()
    for f, n in per_file.items():
        p = part(f[len('src/main/java/'):]) if f.startswith('src/main/java/') else 'other'
        per_part[p] += n
        files_per_part[p] += 1
    lines = ['errors per part (errors, files with errors):']
    for p in ('core', 'views', 'binding', 'screens', 'app-1', 'app-2', 'small-1', 'small-2', 'sdk', 'other'):
        if p in per_part or p != 'other':
            lines.append('  %-8s %7d %6d' % (p, per_part[p], files_per_part[p]))
    lines.append('  %-8s %7d %6d' % ('total', sum(per_part.values()), len(per_file)))
    lines.append('')
    lines.append('errors per file, most first:')
    for f, n in sorted(per_file.items(), key=lambda kv: (-kv[1], kv[0])):
        lines.append('%6d  %-8s %s' % (n, part(f[len('src/main/java/'):]) if f.startswith('src/main/java/') else 'other', f))
    text = '\n'.join(lines) + '\n'
    open(os.path.join(out, 'errors.txt'), 'w').write(text)
    print(text if '--all' in sys.argv else '\n'.join(lines[:60]) + '\n... (all of it in target/report/errors.txt)')
    if '--settle' in sys.argv:
        settle(first)


def reason(msg):
    msg = re.sub(r'^\[\d+,\d+\] |^\d+:\d+ ', '', msg).replace('#', '')
    return msg[:110]


def write_left_out(entries):
    with open(os.path.join(root, 'left-out.txt'), 'w') as f:
        f.write('# Files of src/main/java that the build leaves out, one a line, a reason after #.\n')
        f.write('# build/error-report.py --settle rewrites it from the compiler\'s errors.\n')
        for path in sorted(entries):
            f.write('%s  # %s\n' % (path, entries[path]))


def settle(first):
    src = os.path.join(root, 'src', 'main', 'java')
    entries = {}
    # lines whose reason starts with 'kept out' stay as they are
    lo = os.path.join(root, 'left-out.txt')
    for line in open(lo, encoding='utf-8') if os.path.exists(lo) else []:
        if '#' in line and line.split('#', 1)[1].strip().startswith('kept out'):
            entries[line.split('#', 1)[0].strip()] = line.split('#', 1)[1].strip()
    for dirpath, dirs, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), root)
            if rel in first and rel not in entries:
                entries[rel] = reason(first[rel])
    while True:
        write_left_out(entries)
        log = os.path.join(root, 'target', 'settle.log')
        # no class of a file left out may linger from an earlier build and pass for it
        shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)
        with open(log, 'w') as f:
            r = subprocess.run(['mvn', '-B', 'compile'], cwd=root, stdout=f, stderr=subprocess.STDOUT)
        if r.returncode == 0:
            print('settled: %d files left out' % len(entries))
            return
        failed, msgs = collections.Counter(), {}
        count(log, failed, msgs)
        new = {f: m for f, m in msgs.items() if f.startswith('src/main/java/') and f not in entries}
        if not new:
            sys.exit('the build fails, but not in a file of src/main/java: see target/settle.log')
        for f, m in new.items():
            entries[f] = 'needs a left-out file: ' + reason(m)
        print('left out %d more' % len(new))


if __name__ == '__main__':
    main()
