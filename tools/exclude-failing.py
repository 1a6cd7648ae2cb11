#!/usr/bin/env python3
"""Dev helper: runs `mvn compile` and adds each Java file that javac reports an error in to pom.xml's exclude list
(or drops a failing .kt from the Kotlin list), until the compile passes (at most 8 rounds). Quick mend after the tree
moved under compiling-set.py's feet."""
import re, subprocess, sys
for _ in range(8):
    r = subprocess.run(['mvn', '-B', '-ntp', '-q', 'compile'] + sys.argv[1:], capture_output=True, text=True)
    text = r.stdout + r.stderr
    if r.returncode == 0:
        print('compile ok'); sys.exit(0)
    jav = set(re.findall(r'/src/main/java/(\S+?\.java):\[\d+', text)) | set(re.findall(r'/stubs/(\S+?\.java):\[\d+', text))
    kts = set(re.findall(r'(src/main/java/\S+?\.kt):\d+:\d+', text)) | set(re.findall(r'(stubs/\S+?\.kt):\d+:\d+', text))
    if not jav and not kts:
        print(text[-4000:]); sys.exit(1)
    s = open('pom.xml').read()
    for j in sorted(jav):
        s = s.replace('                <!-- excludes:end -->', f'                <exclude>{j}</exclude>\n                <!-- excludes:end -->')
    for k in sorted(kts):
        s = s.replace(f'                <sourceDir>${{project.basedir}}/{k}</sourceDir>\n', '')
    open('pom.xml', 'w').write(s)
    print('excluded', sorted(jav), sorted(kts))
sys.exit(1)
