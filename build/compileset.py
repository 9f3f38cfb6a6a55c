#!/usr/bin/env python3
"""Finds the sources of src/main/java and stubs/ that compile now and writes the others to build/excluded.txt.

Run after `mvn generate-sources` (it needs R and the unpacked AARs) and
`mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`. It runs the same two javac passes as
the pom (Toothpick's processor, then the compile), dropping each file that has an error until none has.
"""
import os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC = 'src/main/java'
T = 'target/compileset'
cp = open('target/cp.txt').read().strip() + ':target/classes'
ROOTS = (SRC, 'stubs')
extra = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
all_src = sorted(os.path.join(d, f) for root in ROOTS for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))
PIECE = re.compile(r'\.\d+\.java$')
GENERATED_BY_HAND = re.compile(r'\$\$')
out = set(f for f in all_src if PIECE.search(f))
ERR = re.compile(r'^(\S+\.java):\d+: error:', re.M)


def javac(files, *args):
    with open(T + '/files', 'w') as fh:
        fh.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                        '-Xmaxerrs', '100000', '-cp', cp, *args, '@' + T + '/files'],
                       capture_output=True, text=True)
    return set(os.path.normpath(f) for f in ERR.findall(r.stdout + r.stderr)), r


while True:
    shutil.rmtree(T, ignore_errors=True)
    os.makedirs(T + '/gen'); os.makedirs(T + '/classes')
    live = [f for f in all_src if f not in out]
    bad, _ = javac([f for f in live if not GENERATED_BY_HAND.search(f)] + extra, '-proc:only',
                   '-processorpath', cp, '-s', T + '/gen', '-d', T + '/classes')
    if not bad:
        gen = []
        for d, _, fs in os.walk(T + '/gen'):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), T + '/gen')
                if not os.path.exists(os.path.join(SRC, rel)):
                    gen.append(os.path.join(d, f))
        bad, r = javac(live + extra + gen, '-proc:none', '-d', T + '/classes')
    bad_src = {f for f in bad if f.startswith(ROOTS)}
    if bad and not bad_src:
        sys.exit('errors outside the sources:\n' + '\n'.join(sorted(bad)))
    if not bad_src:
        break
    out |= bad_src
    print(len(out), 'left out', file=sys.stderr)

# Ant expands $ in these patterns, so each $$ is written ??
excl = sorted(os.path.relpath(f, f.split('/')[0] if f.startswith('stubs/') else SRC).replace('$$', '??') for f in out)
with open('build/excluded.txt', 'w') as fh:
    fh.write('# sources (under src/main/java or stubs/) that do not compile yet (made by build/compileset.py; $$ is written ??)\n')
    fh.write('\n'.join(excl) + '\n')
print(len(all_src) - len(out), 'of', len(all_src), 'compile')
