#!/usr/bin/env python3
"""Dev helper, not part of the build: finds the largest set of src/main/java files (.java and .kt) that compile
together, the way the build compiles them (kotlinc first, seeing the Java files that are in; then javac with the
Kotlin classes). Each round drops every file with an error, until a round has none.
Needs one `mvn -B -ntp generate-sources` first (it unpacks the AARs into target/aars and writes target/cp.txt).
Works in a temporary folder and never touches target/, so it can run while others build.

Usage: python3 tools/compiling-set.py [--write-pom] [--part NAME] [--errors FILE]
  --write-pom  rewrite pom.xml's exclude list and Kotlin list with the result
  --part NAME  print the files of ../shared/parts/NAME.txt that stay out
  --errors F   write the last errors of the files that stay out (of --part, or all) to F
"""
import argparse, glob, os, re, subprocess, sys, tempfile

ap = argparse.ArgumentParser()
ap.add_argument('--write-pom', action='store_true')
ap.add_argument('--part')
ap.add_argument('--errors')
a = ap.parse_args()
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
M = os.path.expanduser('~/.m2/repository/org/jetbrains')
KC = ':'.join([M + '/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar',
               M + '/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar',
               M + '/kotlin/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar',
               sorted(glob.glob(M + '/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar'))[-1],
               M + '/kotlin/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar',
               M + '/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar', M + '/annotations/13.0/annotations-13.0.jar',
               sorted(glob.glob(M + '/kotlinx/kotlinx-coroutines-core-jvm/1.*/*.jar'))[-1]])

if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-B', '-ntp', '-q', 'dependency:build-classpath', '-DincludeScope=compile',
                    '-Dmdep.outputFile=target/cp.txt'], check=True, stdout=subprocess.DEVNULL)
tmp = tempfile.mkdtemp(prefix='cset-')
subprocess.run(['bash', 'tools/quick-r.sh', tmp + '/r'], check=True)
aarcls = tmp + '/aarclasses'
os.makedirs(aarcls)
for d in glob.glob('target/aars/*'):
    if re.match(r'(monitor|espresso)-', os.path.basename(d)):
        continue
    for j in [d + '/classes.jar'] + glob.glob(d + '/libs/*.jar'):
        if os.path.exists(j):
            subprocess.run(['unzip', '-qo', j, '-d', aarcls])
cp = open('target/cp.txt').read().strip() + ':' + aarcls
rfiles = sorted(glob.glob(tmp + '/r/**/*.java', recursive=True))
# the protobuf classes that the build's protoc (protobuf-maven-plugin) makes from src/main/proto: always in, like R
protos = sorted(glob.glob('src/main/proto/*.proto'))
if protos:
    import platform, shutil
    arch = {'aarch64': 'aarch_64', 'arm64': 'aarch_64'}.get(platform.machine(), 'x86_64')
    exe = os.path.expanduser(f'~/.m2/repository/com/google/protobuf/protoc/3.11.4/protoc-3.11.4-linux-{arch}.exe')
    if not os.path.exists(exe):
        subprocess.run(['mvn', '-B', '-ntp', '-q', 'dependency:get', f'-Dartifact=com.google.protobuf:protoc:3.11.4:exe:linux-{arch}'],
                       check=True, stdout=subprocess.DEVNULL)
    shutil.copy(exe, tmp + '/protoc')
    os.chmod(tmp + '/protoc', 0o755)
    os.makedirs(tmp + '/proto')
    subprocess.run([tmp + '/protoc', '-Isrc/main/proto', '--java_out=' + tmp + '/proto'] + protos, check=True)
    rfiles += sorted(glob.glob(tmp + '/proto/**/*.java', recursive=True))
java = sorted(glob.glob('src/main/java/**/*.java', recursive=True)) + sorted(glob.glob('stubs/**/*.java', recursive=True))
kt = sorted(glob.glob('src/main/java/**/*.kt', recursive=True)) + sorted(glob.glob('stubs/**/*.kt', recursive=True))
# A.2.java pieces: a repeat of A, or another class under A's name until its part renames it: never a candidate
out = {f for f in java + kt if re.search(r'\.\d+\.(java|kt)$', f)}
errs = {f: ['an A.N piece: a repeat, or another class under a taken name'] for f in out}

def bad_files(text, ext):
    found = {}
    for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.' + ext + r')[:(](\d+).*?$', text, re.M):
        p = os.path.relpath(m.group(1)) if m.group(1).startswith('/') else m.group(1)
        if ' warning' in m.group(0)[:m.group(0).find(p) + len(p) + 30] and 'error' not in m.group(0):
            continue
        found.setdefault(p, []).append(m.group(0))
    return found

while True:
    changed = False
    # kotlinc: Kotlin files against the Java files that are in
    while True:
        kl = [f for f in kt if f not in out]
        if not kl:
            break
        jl = [f for f in java if f not in out]
        with open(tmp + '/kargs', 'w') as fh:
            fh.write('\n'.join(['-d', tmp + '/k', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-cp', cp]
                               + kl + jl + rfiles))
        subprocess.run(['rm', '-rf', tmp + '/k'])
        r = subprocess.run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + tmp + '/kargs'],
                           capture_output=True, text=True)
        text = r.stdout + r.stderr
        bad = {p: v for p, v in bad_files(text, 'kt').items() if p in kl}
        print(f'kotlinc: {len(kl)} files, {len(bad)} with errors', file=sys.stderr)
        if not bad:
            if r.returncode != 0:
                print(text[-3000:], file=sys.stderr)
                sys.exit(1)
            break
        errs.update(bad)
        out |= set(bad)
        changed = True
    # javac: Java files with the Kotlin classes on the class path
    jl = [f for f in java if f not in out]
    with open(tmp + '/jfiles', 'w') as fh:
        fh.write('\n'.join(jl + rfiles))
    subprocess.run(['rm', '-rf', tmp + '/j'])
    r = subprocess.run(['javac', '-J-Duser.language=en', '-Xmaxerrs', '1000000', '-nowarn', '-proc:none', '-implicit:none',
                        '-encoding', 'UTF-8', '-d', tmp + '/j', '-cp', cp + ':' + tmp + '/k', '@' + tmp + '/jfiles'],
                       capture_output=True, text=True)
    text = r.stdout + r.stderr
    bad = {}
    for m in re.finditer(r'^(\S+\.java):\d+: error:.*$', text, re.M):
        bad.setdefault(os.path.relpath(m.group(1)) if m.group(1).startswith('/') else m.group(1), []).append(m.group(0))
    bad = {p: v for p, v in bad.items() if p in jl}
    print(f'javac: {len(jl)} files, {len(bad)} with errors', file=sys.stderr)
    if bad:
        errs.update(bad)
        out |= set(bad)
        continue
    if r.returncode != 0:
        print(text[-3000:], file=sys.stderr)
        sys.exit(1)
    # a Kotlin file that uses a Java class that is out would compile and then fail at run time: drop it
    if kt:
        outcls = {os.path.basename(f)[:-5] for f in out if f.endswith('.java')}
        drop = set()
        for cf in glob.glob(tmp + '/k/**/*.class', recursive=True):
            t = subprocess.run(['javap', '-v', cf], capture_output=True, text=True).stdout
            sm = re.search(r'SourceFile: "(\S+)"', t)
            if not sm:
                continue
            used = {c.split('$')[0] for c in re.findall(r'= Class\s+(?:[\w/]+/)?([\w$]+)', t)}
            if used & outcls:
                for f in kt:
                    if f not in out and os.path.basename(f) == sm.group(1):
                        drop.add(f)
        drop -= out
        if drop:
            print(f'kotlin: {len(drop)} files use Java classes that are out', file=sys.stderr)
            for f in drop:
                errs[f] = ['uses a Java class that is out']
            out |= drop
            continue
    break

ins_kt = [f for f in kt if f not in out]
print(f'in: {len(java) + len(kt) - len(out)} of {len(java) + len(kt)} ({len(ins_kt)} .kt); out: {len(out)}', file=sys.stderr)
if a.write_pom:
    s = open('pom.xml').read()
    ex = ''.join(f'                <exclude>{f.split("/", 1)[1] if f.startswith("stubs/") else f[len("src/main/java/"):]}</exclude>\n'
                 for f in sorted(out) if f.endswith('.java'))
    s = re.sub(r'(<!-- excludes:begin[^>]*-->\n).*?(\s*<!-- excludes:end -->)', lambda m: m.group(1) + ex + '                <!-- excludes:end -->', s, flags=re.S)
    kl = ''.join(f'                <sourceDir>${{project.basedir}}/{f}</sourceDir>\n' for f in ins_kt)
    s = re.sub(r'(<!-- kotlin:begin[^>]*-->\n).*?(\s*<!-- kotlin:end -->)', lambda m: m.group(1) + kl + '                <!-- kotlin:end -->', s, flags=re.S)
    open('pom.xml', 'w').write(s)
sel = out
if a.part:
    part = {l.strip() for l in open(f'../shared/parts/{a.part}.txt') if l.strip()}
    sel = {f for f in out if f in part}
    print(f'part {a.part}: {len(part) - len(sel)} of {len(part)} in', file=sys.stderr)
    for f in sorted(sel):
        print(f)
if a.errors:
    with open(a.errors, 'w') as fh:
        for f in sorted(sel):
            fh.write('\n'.join(errs.get(f, ['(out: see the others)'])) + '\n')
subprocess.run(['rm', '-rf', tmp])
