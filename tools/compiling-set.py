#!/usr/bin/env python3
"""Dev helper, not part of the build: finds the largest set of src/main/java .java files that compile together
(javac over the set, drop every file with an error, repeat). Prints the files that stay out, one per line.
Usage: python3 tools/compiling-set.py CLASSPATH [extra source files or dirs...]"""
import os, re, subprocess, sys, tempfile
cp = sys.argv[1]
extra = [os.path.join(d, f) for a in sys.argv[2:] for d, _, fs in (os.walk(a) if os.path.isdir(a) else [(os.path.dirname(a), 0, [os.path.basename(a)])]) for f in fs if f.endswith('.java')]
files = sorted(os.path.join(d, f) for d, _, fs in os.walk('src/main/java') for f in fs if f.endswith('.java'))
out = set()
while True:
    live = [f for f in files if f not in out]
    with tempfile.TemporaryDirectory() as d:
        with open(d + '/files', 'w') as fh:
            fh.write('\n'.join(live + extra))
        r = subprocess.run(['javac', '-J-Duser.language=en', '-Xmaxerrs', '1000000', '-nowarn', '-proc:none', '-implicit:none',
                            '-encoding', 'UTF-8', '-d', d + '/o', '-cp', cp, '@' + d + '/files'], capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stdout + r.stderr, re.M)}
    bad = {os.path.relpath(b) for b in bad} & set(live)
    print(f'{len(live)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        if r.returncode != 0:
            print((r.stdout + r.stderr)[-3000:], file=sys.stderr)
        break
    out |= bad
for f in sorted(out):
    print(f)
