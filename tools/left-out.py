#!/usr/bin/env python3
"""Dev helper: counts, per part of ../shared/parts/, the files still out of the build (javac excludes in pom.xml,
.kt files not listed). Prints Markdown table rows for the README."""
import glob, os, re
pom = open('pom.xml').read()
out = set('src/main/java/' + e for e in re.findall(r'<exclude>([^<]+)</exclude>', pom))
kt_in = set(os.path.relpath(p) for p in re.findall(r'<sourceDir>\$\{project.basedir\}/([^<]+\.kt)</sourceDir>', pom))
for f in sorted(glob.glob('../shared/parts/*.txt')):
    files = [l.strip() for l in open(f) if l.strip()]
    n = sum(1 for p in files if p in out or (p.endswith('.kt') and p not in kt_in))
    print(f'| {os.path.basename(f)[:-4]} | {len(files)} | {n} |')
